/*
 * Builds the NavDirections for each navigation action leaving the word and idiom split screen.
 * Callers use the companion factories, which wrap their arguments in private data classes. Each
 * class pairs a fixed action id from R.id with an arguments Bundle built fresh on every read. The
 * Bundle keys must match the argument names that the navigation graph declares for each
 * destination, or the destination will not find its values.
 */
package com.braretia.braretia.ui.solteria

import android.os.Bundle

import androidx.navigation.NavDirections

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Data

/**
 * Abstract with a private constructor, so it cannot be instantiated and serves only as a holder
 * for the companion factories.
 */
abstract class WordIdiomSplitFragmentDirections private constructor() {
  /**
   * Navigates back to this same screen with a new word context; as a data class, two directions
   * with equal fields compare equal.
   */
  private data class ActionWordIdiomSplitFragmentSelf(
    public val word: String,
    public val phrase: String,
    public val meaning: String,
    public val originId: Long,
    public val originType: String,
    public val textId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_wordIdiomSplitFragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("word", this.word)
        result.putString("phrase", this.phrase)
        result.putString("meaning", this.meaning)
        // Both ids are stored as longs, so the destination must read origin_id and text_id as
        // longs.
        result.putLong("origin_id", this.originId)
        result.putString("origin_type", this.originType)
        result.putLong("text_id", this.textId)
        return result
      }
  }

  private data class ActionWordIdiomSplitFragmentToGrammarDetailsFragment(
    public val idGrammar: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_wordIdiomSplitFragment_to_grammarDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id_grammar", this.idGrammar)
        return result
      }
  }

  private data class ActionWordIdiomSplitFragmentToInfoBottomDialog(
    public val slug: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_wordIdiomSplitFragment_to_infoBottomDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionWordIdiomSplitFragmentToShowImageDialog(
    public val addressImage: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_wordIdiomSplitFragment_to_showImageDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("address_image", this.addressImage)
        return result
      }
  }

  /**
   * Array fields in a data class compare by reference, so two directions holding arrays with equal
   * contents are still not equal.
   */
  private data class ActionWordIdiomSplitFragmentToShowListExampleDialog(
    public val idText: Array<Data>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_wordIdiomSplitFragment_to_showListExampleDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray requires each Data element to be Parcelable.
        result.putParcelableArray("id_text", this.idText)
        return result
      }
  }

  /**
   * Every factory returns the plain NavDirections type, which keeps the private classes hidden
   * from callers.
   */
  public companion object {
    public fun toWordIdiomSplit(
      word: String,
      phrase: String,
      meaning: String,
      originId: Long,
      originType: String,
      textId: Long
    ): NavDirections = ActionWordIdiomSplitFragmentSelf(word, phrase, meaning, originId, originType,
        textId)

    public fun toGrammarDetails(idGrammar: String): NavDirections =
        ActionWordIdiomSplitFragmentToGrammarDetailsFragment(idGrammar)

    public fun toInstruction(slug: String): NavDirections =
        ActionWordIdiomSplitFragmentToInfoBottomDialog(slug)

    public fun toImage(addressImage: String): NavDirections =
        ActionWordIdiomSplitFragmentToShowImageDialog(addressImage)

    public fun actionToExampleFilmMusic(idText: Array<Data>): NavDirections =
        ActionWordIdiomSplitFragmentToShowListExampleDialog(idText)
  }
}
