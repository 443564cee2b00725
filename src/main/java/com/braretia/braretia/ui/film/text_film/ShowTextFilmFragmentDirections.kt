/*
 * Builds the navigation actions that leave the text-film screen. The companion's two factory
 * functions return NavDirections whose actionId picks the destination. Each arguments Bundle is
 * rebuilt from the stored fields every time it is read. The concrete classes are private, so
 * callers only ever hold the NavDirections type.
 */
package com.braretia.braretia.ui.film.text_film

import android.os.Bundle
import com.braretia.braretia.R
import androidx.navigation.NavDirections

class ShowTextFilmFragmentDirections private constructor() {
  private data class ActionShowTextFilmFragmentToInfoBottomDialog(
    public val slug: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_showTextFilmFragment_to_infoBottomDialog

    /**
     * A new Bundle is created on each read, so changes made by a receiver never reach this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionShowTextFilmFragmentToWordIdiomSplitFragment(
    public val word: String,
    public val phrase: String,
    public val meaning: String,
    public val originId: Long,
    public val originType: String,
    public val textId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_showTextFilmFragment_to_wordIdiomSplitFragment

    /**
     * The keys origin_id, origin_type and text_id are snake_case while the fields are camelCase,
     * so the destination must read these exact keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("word", this.word)
        result.putString("phrase", this.phrase)
        result.putString("meaning", this.meaning)
        result.putLong("origin_id", this.originId)
        result.putString("origin_type", this.originType)
        result.putLong("text_id", this.textId)
        return result
      }
  }

  /**
   * These factories are the only way to get the private action classes, since the outer
   * constructor is private too.
   */
  public companion object {
    public fun actionShowTextFilmFragmentToInfoBottomDialog(slug: String): NavDirections =
        ActionShowTextFilmFragmentToInfoBottomDialog(slug)

    public
        fun actionShowTextFilmFragmentToWordIdiomSplitFragment(word: String, phrase: String,
        meaning: String, originId: Long, originType: String, textId: Long): NavDirections =
        ActionShowTextFilmFragmentToWordIdiomSplitFragment(word, phrase, meaning, originId,
        originType, textId)
  }
}
