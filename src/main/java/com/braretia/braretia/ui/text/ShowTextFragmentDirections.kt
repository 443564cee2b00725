/*
 * Builds NavDirections for the two navigation actions that leave the show-text screen, each
 * packing its constructor values into a Bundle under fixed keys. The outer class cannot be
 * instantiated. Callers use the companion factories, which hand back the private data classes
 * typed only as NavDirections. The arguments getter builds a new Bundle on every read.
 */
package com.braretia.braretia.ui.text

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

class ShowTextFragmentDirections private constructor() {
  private data class ActionShowTextFragmentToInfoBottomDialog(
    public val slug: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_showTextFragment_to_infoBottomDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "slug" has to match the argument name declared for this action's destination.
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionShowTextFragmentToWordIdiomSplitFragment(
    public val word: String,
    public val phrase: String,
    public val meaning: String,
    public val originId: Long,
    public val originType: String,
    public val textId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_showTextFragment_to_wordIdiomSplitFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("word", this.word)
        result.putString("phrase", this.phrase)
        result.putString("meaning", this.meaning)
        // Keys are snake_case while properties are camelCase, so the destination reads originId as
        // origin_id and textId as text_id.
        result.putLong("origin_id", this.originId)
        result.putString("origin_type", this.originType)
        result.putLong("text_id", this.textId)
        return result
      }
  }

  public companion object {
    /**
     * Takes a slug string and opens the info bottom dialog.
     */
    public fun actionById(slug: String): NavDirections =
        ActionShowTextFragmentToInfoBottomDialog(slug)

    public fun wordDetailAction(
      word: String,
      phrase: String,
      meaning: String,
      originId: Long,
      originType: String,
      textId: Long
    ): NavDirections = ActionShowTextFragmentToWordIdiomSplitFragment(word, phrase, meaning,
        originId, originType, textId)
  }
}
