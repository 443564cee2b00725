/*
 * Builds the navigation directions used when leaving the podcast player screen. The companion's
 * factory functions return either an argument-free ActionOnlyNavDirections or one of the three
 * data classes. Each data class packs its constructor values into a Bundle under fixed string
 * keys. Those keys and value types form the contract with each destination, which must read the
 * same strings with the matching getter.
 */
package com.braretia.braretia.ui.player.podcast_player

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

abstract class PodcastPlayerDirections {

    companion object{
        /**
         * Both of these actions carry no arguments, so the destination gets an empty Bundle.
         */
        fun actionToPremiumInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_mediaPlayerFragment_to_myketFragment)
        fun actionToFreeInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_mediaPlayerFragment_to_zarinPal)

        /**
         * The slug is carried as a plain string under the key "slug".
         */
        fun actionToInstruction(
            slug:String
        ): NavDirections = ActionPodcastPlayerFragmentToInfoBottomDialog(
            slug
        )

        fun actionToReview(
            originId:Long,
            originType:String
        ): NavDirections = ActionPodcastPlayerFragmentToReviewAndMakeBookletFragment(
            originId,
            originType
        )

        fun actionToWordDetail(
            word:String,
            phrase:String,
            meaning:String,
            originId:Long,
            originType:String,
            textId:Long,
        ): NavDirections = ActionPodcastPlayerFragmentToWordIdiomSplitFragment(
            word,
            phrase,
            meaning,
            originId,
            originType,
            textId
        )
    }

    /**
     * As a data class, two instances with the same slug are equal, so callers can compare
     * directions by value.
     */
    data class ActionPodcastPlayerFragmentToInfoBottomDialog(
        val slug:String
    ) : NavDirections {
        override val actionId = R.id.action_podcastPlayerFragment_to_infoBottomDialog
        /**
         * The getter builds a new Bundle on every read, so editing a returned Bundle has no effect
         * on later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                return result
            }
    }

    data class ActionPodcastPlayerFragmentToReviewAndMakeBookletFragment(
        val originId: Long,
        val originType: String
    ) : NavDirections {
        override val actionId = R.id.action_podcastPlayerFragment_to_reviewAndMakeBookletFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys are snake_case ("origin_id", "origin_type") while the properties are
                // camelCase, and the destination must read these exact strings.
                result.putLong("origin_id", this.originId)
                result.putString("origin_type", this.originType)
                return result
            }
    }

    data class ActionPodcastPlayerFragmentToWordIdiomSplitFragment(
        val word: String,
        val phrase: String,
        val meaning: String,
        val originId: Long,
        val originType: String,
        val textId: Long
    ) : NavDirections {
        override val actionId = R.id.action_podcastPlayerFragment_to_wordIdiomSplitFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("word", this.word)
                result.putString("phrase", this.phrase)
                result.putString("meaning", this.meaning)
                // Both ids are stored with putLong, so the receiving side has to read them with
                // getLong rather than getInt.
                result.putLong("origin_id", this.originId)
                result.putString("origin_type", this.originType)
                result.putLong("text_id", this.textId)
                return result
            }
    }
}
