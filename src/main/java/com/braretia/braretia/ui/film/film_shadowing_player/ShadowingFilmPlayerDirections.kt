/*
 * Builds the navigation actions that leave the shadowing film player. The first action sends a
 * slug to an info bottom dialog. The second sends a tapped word, its phrase, its meaning and
 * origin ids to the word/idiom split screen. The two premium actions lead to a primary and a
 * secondary store screen and carry no arguments. The constructor and the argument-carrying types
 * are private, so callers can get these actions only through the companion factories. The
 * destination must read the Bundle keys as written.
 */
package com.braretia.braretia.ui.film.film_shadowing_player

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

@Suppress("unused")
public class ShadowingFilmPlayerDirections private constructor() {
  /**
   * Wraps a single slug, which the dialog receives under the key "slug".
   */
  private data class ActionShadowingPlayerFragmentToInfoBottomDialog(
    public val slug: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_shadowingPlayerFragment_to_infoBottomDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * Carries the same six keys as the ExoPlayer screen's word action but uses this screen's own
   * action id.
   */
  private data class ActionShadowingPlayerFragmentToWordIdiomSplitFragment(
    public val word: String,
    public val phrase: String,
    public val meaning: String,
    public val originId: Long,
    public val originType: String,
    public val textId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_shadowingPlayerFragment_to_wordIdiomSplitFragment

    /**
     * A new Bundle is built on each read. The Long values go in with putLong, so the receiver must
     * read them as Long.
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
     * The factory names are shorter than the action ids they produce, so searching by action id
     * will not find these callers.
     */
    public fun actionToInstruction(slug: String): NavDirections =
        ActionShadowingPlayerFragmentToInfoBottomDialog(slug)

    public fun actionToWordMeaning(
      word: String,
      phrase: String,
      meaning: String,
      originId: Long,
      originType: String,
      textId: Long,
    ): NavDirections = ActionShadowingPlayerFragmentToWordIdiomSplitFragment(word, phrase, meaning,
        originId, originType, textId)

    /**
     * The action id names the shadowingFilmPlayerFragment, while the argument-carrying actions
     * above use shadowingPlayerFragment.
     */
    public fun actionToPrimaryStorePremium(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shadowingFilmPlayerFragment_to_myketFragment)

    public fun actionToSecondaryStorePremium(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shadowingFilmPlayerFragment_to_zarinPal)
  }
}
