/*
 * Builds the navigation actions that leave the learn-words screen, one nested data class per
 * target destination. Each class pairs a fixed action id from R.id with a Bundle that is built
 * again on every read of arguments. The companion functions are the entry points: each wraps its
 * argument in one of these classes and returns it typed only as NavDirections, ready to pass to a
 * NavController. The Bundle key strings are the only link between these actions and whatever reads
 * the arguments on the other side.
 */
package com.braretia.braretia.ui.categories.learn_words

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Data

/**
 * The private constructor blocks instances of the outer class, so it serves only as a namespace
 * for the action classes and the companion factories.
 */
class LearnWordsNavDirections private constructor() {
  data class ActionLearnWordsFragmentToCategoryMainFragment(
    val categoryId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_learnWordsFragment_to_categoryMainFragment

    /**
     * A getter rather than a stored value, so every access returns a fresh Bundle holding the
     * current categoryId under the key category_id.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  data class ActionLearnWordsFragmentToInfoBottomDialog(
    val slug: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_learnWordsFragment_to_infoBottomDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  data class ActionLearnWordsFragmentToShowImageDialog(
    val addressImage: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_learnWordsFragment_to_showImageDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("address_image", this.addressImage)
        return result
      }
  }

  data class ActionLearnWordsFragmentToShowListExampleDialog(
    val idText: Array<Data>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_learnWordsFragment_to_showListExampleDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray accepts only Parcelable elements, so this compiles only while Data is
        // Parcelable.
        result.putParcelableArray("id_text", this.idText)
        return result
      }

    /**
     * The data class would hash the array by reference; this hashes it by element contents
     * instead, so two instances built from equal arrays get the same hash code.
     */
    override fun hashCode(): Int = idText.contentHashCode()
  }

  /**
   * Each factory builds exactly one action class and hides its concrete type behind NavDirections.
   */
  companion object {
    fun goToCategoryDetailThematicFragment(categoryId: Long): NavDirections =
        ActionLearnWordsFragmentToCategoryMainFragment(categoryId)

    fun goToInstructionDictionaryFragment(slug: String): NavDirections =
        ActionLearnWordsFragmentToInfoBottomDialog(slug)

    fun goToFullscreenPhotoFragmentWord(addressImage: String): NavDirections =
        ActionLearnWordsFragmentToShowImageDialog(addressImage)

    fun goToWordSubtitleFragment(idText: Array<Data>): NavDirections =
        ActionLearnWordsFragmentToShowListExampleDialog(idText)
  }
}
