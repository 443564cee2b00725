/*
 * Builds the navigation requests that lead away from the media player screen, as NavDirections
 * objects a NavController can navigate with. Each companion function wraps its arguments:
 * destinations that take no arguments get a plain ActionOnlyNavDirections holding only the action
 * id, and the rest get one of the nested data classes, which pair a fixed action id with a Bundle
 * built from their properties. The Bundle keys written here are the names the receiving screens
 * must read back, so a renamed key has to change on both sides.
 */
package com.braretia.braretia.ui.player.media_player

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * functions.
 */
class MediaPlayerFragmentDirections private constructor() {
    companion object {
        fun actionToCommentFragment(id: Long, type: String) : NavDirections = ActionMediaPlayerFragmentToCommentFragment(id, type)

        fun actionToListSingerFragment(idSinger: Int) : NavDirections = ActionMediaPlayerFragmentToListSingerFragment(idSinger)

        /**
         * No arguments are sent, so the destination gets an empty argument set.
         */
        fun actionToPaymentFragment() : NavDirections = ActionOnlyNavDirections(R.id.action_mediaPlayerFragment_to_myketFragment)

        fun actionToWordIdiomSplitFragment(word: String, phrase: String, meaning: String, originId: Long, originType: String, textId: Long) : NavDirections = ActionMediaPlayerFragmentToWordIdiomSplitFragment(word, phrase, meaning, originId, originType, textId)

        /**
         * Navigates from the player back to a new copy of itself, carrying the list of entries to
         * show.
         */
        fun actionToMediaPlayerFragment(listDataDetails: Array<Data>) : NavDirections = ActionMediaPlayerFragmentSelf(listDataDetails)

        /**
         * Like the payment action, this one carries no arguments, only the action id.
         */
        fun actionToSubscriptionFragment() : NavDirections = ActionOnlyNavDirections(R.id.action_mediaPlayerFragment_to_zarinPal)

        fun actionToReviewAndMakeBookletFragment(originId: Long, originType: String) : NavDirections = ActionMediaPlayerToReviewAndMakeBookletFragment(originId, originType)

        fun actionToSelectPlayListFragment(idMusic: Long) : NavDirections = ActionMediaPlayerToSelectPlayListFragment(idMusic)

        /**
         * The name differs from the class it returns: the target is the destination behind the
         * showText action.
         */
        fun actionToPracticeFragment(idPodcastMusic: Long, isPodcast: Boolean) : NavDirections = ActionMediaPlayerToShowTextFragment(idPodcastMusic, isPodcast)
    }

    /**
     * The arguments getter makes a new Bundle on every read, so changes made to a returned Bundle
     * never reach this object.
     */
    data class ActionMediaPlayerFragmentToCommentFragment(val id: Long, val type: String) : NavDirections {
        override val actionId: Int = R.id.action_mediaPlayerFragment_to_commentFragment
        /**
         * Keys "id" and "type" must match the argument names the comment destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("type", this.type)
                return result
            }
    }

    data class ActionMediaPlayerFragmentToListSingerFragment(val idSinger: Int) : NavDirections {
        override val actionId: Int = R.id.action_mediaPlayerFragment_to_listSingerFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored as an Int under "id_singer", so the receiver has to read it as an Int,
                // not a Long.
                result.putInt("id_singer", this.idSinger)
                return result
            }
    }

    /**
     * Carries six values; the three strings and two ids go under snake_case keys such as
     * "origin_id" and "text_id".
     */
    data class ActionMediaPlayerFragmentToWordIdiomSplitFragment(
        val word: String,
        val phrase: String,
        val meaning: String,
        val originId: Long,
        val originType: String,
        val textId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_mediaPlayerFragment_to_wordIdiomSplitFragment
        override val arguments: Bundle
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
     * As a data class holding an Array, its generated equals and hashCode compare the array by
     * reference, not by its contents.
     */
    data class ActionMediaPlayerFragmentSelf(val listDataDetails: Array<Data>) : NavDirections {
        override val actionId: Int = R.id.action_mediaPlayerFragment_self
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray requires Data to be Parcelable; the array is stored in the
                // Bundle for the receiving screen to read.
                result.putParcelableArray("list_data_details", this.listDataDetails)
                return result
            }
    }

    /**
     * Sends the same "origin_id" and "origin_type" keys as the word and idiom action.
     */
    data class ActionMediaPlayerToReviewAndMakeBookletFragment(val originId: Long, val originType: String) : NavDirections {
        override val actionId: Int = R.id.action_MediaPlayer_to_reviewAndMakeBookletFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("origin_id", this.originId)
                result.putString("origin_type", this.originType)
                return result
            }
    }

    data class ActionMediaPlayerToSelectPlayListFragment(val idMusic: Long) : NavDirections {
        override val actionId: Int = R.id.action_MediaPlayer_to_selectPlayListFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id_music", this.idMusic)
                return result
            }
    }

    /**
     * The Bundle key for idPodcastMusic is "id_music", the same key the playlist action uses, and
     * "is_podcast" tells the receiver which kind of id it is.
     */
    data class ActionMediaPlayerToShowTextFragment(val idPodcastMusic: Long, val isPodcast: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_MediaPlayer_to_showTextFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id_music", this.idPodcastMusic)
                result.putBoolean("is_podcast", this.isPodcast)
                return result
            }
    }
}
