/*
 * Builds the navigation actions that leave the film ExoPlayer screen. One action packs a word, its
 * phrase, its meaning and the word's origin into a Bundle for the word/idiom split screen. The
 * other two are fixed actions with no arguments. The constructor and the argument-carrying type
 * are private, so callers can get these actions only through the companion factories.
 */
package com.braretia.braretia.ui.film.exo_player

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

@Suppress("unused")
public class ShowFilmExoplayerDirections private constructor() {
  private data class ActionShowFilmExoplayerFragmentToWordIdiomSplitFragment(
    public val word: String,
    public val phrase: String,
    public val meaning: String,
    public val originId: Long,
    public val originType: String,
    public val textId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_showFilmExoplayerFragment_to_wordIdiomSplitFragment

    /**
     * A new Bundle is built on each read. The destination must read the same keys, and origin_id,
     * origin_type and text_id use snake_case while the properties use camelCase.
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

  public companion object {
    /**
     * The arguments are passed in the same order as the constructor. The word/idiom destination
     * gets all six values at once.
     */
    public fun actionShowFilmExoplayerFragmentToWordIdiomSplitFragment(
      word: String,
      phrase: String,
      meaning: String,
      originId: Long,
      originType: String,
      textId: Long,
    ): NavDirections = ActionShowFilmExoplayerFragmentToWordIdiomSplitFragment(word, phrase,
        meaning, originId, originType, textId)

    /**
     * Carries only the action id with an empty argument set.
     */
    public fun actionShowFilmExoplayerFragmentToMyketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_showFilmExoplayerFragment_to_myketFragment)

    public fun actionShowFilmExoplayerFragmentToZarinPal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_showFilmExoplayerFragment_to_zarinPal)
  }
}
