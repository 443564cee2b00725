/*
 * Builds NavDirections for the navigation actions that leave searchNewFragment. Each private data
 * class pairs one action id with its typed argument and packs that value into a Bundle under a
 * fixed key. Callers reach these classes only through the Factory functions, which return the
 * plain NavDirections type to hand to a NavController.
 */
package com.braretia.braretia.ui.search_new

import android.os.Bundle
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the Factory companion as the only way in.
 */
class SearchNewFragmentDirections private constructor() {
  private data class ActionSearchNewFragmentToInfoBottomDialog(
    public val slug: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchNewFragment_to_infoBottomDialog

    /**
     * A new Bundle is built on every read and holds only the slug under the key "slug", so a
     * destination that reads any other key gets no value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionSearchNewFragmentToListSingerFragment(
    public val idSinger: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchNewFragment_to_listSingerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id_singer", this.idSinger)
        return result
      }
  }

  /**
   * putParcelableArray requires Data to be Parcelable. As a data class property, the array is
   * compared by reference in equals, so two actions holding arrays with equal contents are not
   * equal.
   */
  private data class ActionSearchNewFragmentToMediaPlayerFragment(
    public val listDataDetails: Array<Data>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchNewFragment_to_mediaPlayerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("list_data_details", this.listDataDetails)
        return result
      }
  }

  private data class ActionSearchNewFragmentToIntroduceFilmFragment(
    public val idPart: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchNewFragment_to_introduceFilmFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored with putLong, so the receiver must read id_part as a long, because Bundle.getInt
        // on this key returns the default instead.
        result.putLong("id_part", this.idPart)
        return result
      }
  }

  private data class ActionSearchNewFragmentToCategories(
    public val categoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchNewFragment_to_categories

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  /**
   * Each function wraps its argument in the matching private action class. For example,
   * actionToCategories(5L) yields an action whose Bundle maps category_id to 5L.
   */
  public companion object Factory {
    public fun actionToInfoBottomDialog(slug: String): NavDirections = ActionSearchNewFragmentToInfoBottomDialog(slug)

     public fun actionToListSingerFragment(idSinger: Int): NavDirections =
        ActionSearchNewFragmentToListSingerFragment(idSinger)

    public fun actionToMediaPlayerFragment(listDataDetails: Array<Data>): NavDirections =
        ActionSearchNewFragmentToMediaPlayerFragment(listDataDetails)

    public fun actionToIntroduceFilmFragment(idPart: Long): NavDirections =
        ActionSearchNewFragmentToIntroduceFilmFragment(idPart)

    public fun actionToCategories(categoryId: Long): NavDirections = ActionSearchNewFragmentToCategories(categoryId)
  }
}
