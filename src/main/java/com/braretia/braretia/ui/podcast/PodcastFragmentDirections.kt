/*
 * Builds the navigation actions for the podcast screens as NavDirections objects. Each nested data
 * class pairs one action id from R with the values it carries. Its arguments getter packs those
 * values into a fresh Bundle under the keys the destination reads. The private constructor leaves
 * the companion factory functions as the way to obtain these actions.
 */
package com.braretia.braretia.ui.podcast

import android.os.Bundle
import com.braretia.braretia.R
import androidx.navigation.NavDirections

class PodcastFragmentDirections private constructor() {
    data class ActionPartListFragmentSelf(
        val idPart: Long
    ) : NavDirections {
        /**
         * A self action, so it navigates from the part list back to the same destination with a
         * new id_part.
         */
        override val actionId: Int = R.id.action_partListFragment_self

        /**
         * A getter, so a new Bundle is built on each read. The key spellings must match the
         * argument names that the destination looks up.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("id_part", this.idPart)
            return result
        }
    }

    data class ActionIntroducePodcastToPodcastPlayer(
        val idPodcastMusic: Long,
        val isPodcast: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_introducePodcast_to_podcastPlayer

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("id_podcast_music", this.idPodcastMusic)
            result.putBoolean("is_podcast", this.isPodcast)
            return result
        }
    }

    data class ActionIntroducePodcastToInfoBottomDialog(
        val slug: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_introducePodcast_to_infoBottomDialog

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("slug", this.slug)
            return result
        }
    }

    data class ActionIntroducePodcastFragmentToCommentFragment(
        val id: Long,
        val type: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_introducePodcastFragment_to_commentFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putString("type", this.type)
            return result
        }
    }

    companion object {
        /**
         * The factory names differ from the actions they build: toPodcastDetail returns the
         * part-list self action, and toPodcast returns the action to the comment screen.
         */
        fun toPodcastDetail(idPart: Long): NavDirections = ActionPartListFragmentSelf(idPart)

        fun toPodcastPart(idPodcastMusic: Long, isPodcast: Boolean): NavDirections =
                ActionIntroducePodcastToPodcastPlayer(
                        idPodcastMusic,
                        isPodcast
                )

        fun toInstruction(slug: String): NavDirections =
                ActionIntroducePodcastToInfoBottomDialog(
                        slug
                )

        fun toPodcast(id: Long, type: String): NavDirections =
                ActionIntroducePodcastFragmentToCommentFragment(id, type)
    }
}
