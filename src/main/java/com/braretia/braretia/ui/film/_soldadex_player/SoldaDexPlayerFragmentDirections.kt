package com.braretia.braretia.ui.film._soldadex_player

import android.os.Bundle
import com.braretia.braretia.R
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

abstract class SoldaDexPlayerFragmentDirections private constructor() {
  companion object {
    fun actionToMarketSubscription(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SoldadexPlayerFragment_to_myketFragment)

    /**
     * The tapped subtitle word goes to the word screen with its caption line as the phrase and the
     * other caption line as the meaning; a user's own film has no server ids, so both ids are 0.
     * sourceOpen, indexGoto and wordGoto have no matching destination argument.
     */
    fun actionToSoldadexDetail(
      sourceOpen: Int,
      word: String,
      underWordBackWord: String,
      textLine: String,
      indexGoto: Int,
      wordGoto: String
    ): NavDirections = ActionSoldadexPlayerFragmentToWordIdiomSplitFragment(word, textLine, underWordBackWord, 0L, "film", 0L)

    fun actionToDirectSubscription(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SoldadexPlayerFragment_to_zarinPal)
  }

  data class ActionSoldadexPlayerFragmentToWordIdiomSplitFragment(
    val word: String,
    val phrase: String,
    val meaning: String,
    val originId: Long,
    val originType: String,
    val textId: Long
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_SoldadexPlayerFragment_to_wordIdiomSplitFragment

    /**
     * The keys are snake_case ("origin_id", "text_id", "origin_type"), not the property names, so
     * the receiving side must read these exact strings.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("word", this.word)
        result.putString("phrase", this.phrase)
        result.putString("meaning", this.meaning)
        // The ids are stored with putLong and must be read back as Long; reading them as Int
        // returns the default value.
        result.putLong("origin_id", this.originId)
        result.putString("origin_type", this.originType)
        result.putLong("text_id", this.textId)
        return result
      }
  }
}
