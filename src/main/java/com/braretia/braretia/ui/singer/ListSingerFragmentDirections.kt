/*
 * Builds the navigation action from the singer list to the media player screen. The action carries
 * an array of Data tracks that it packs into a Bundle under "list_data_details". Instances are
 * created only through the companion factory.
 */
package com.braretia.braretia.ui.singer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

class ListSingerFragmentDirections private constructor() {
    data class ActionListSingerFragmentToMediaPlayerFragment(
        val listDataDetails: Array<Data>
    ) : NavDirections {
        /**
         * The navigation graph resolves this id to the media player destination.
         */
        override val actionId: Int = R.id.action_listSingerFragment_to_mediaPlayerFragment

        override val arguments: Bundle
            get() {
                // Builds a new Bundle on each read.
                val result = Bundle()
                result.putParcelableArray("list_data_details", this.listDataDetails)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionListSingerFragmentToMediaPlayerFragment

            if (listDataDetails != other.listDataDetails) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is computed from the array's contents rather than its identity.
            return listDataDetails.contentHashCode()
        }
    }

    companion object {
        /**
         * The only way callers obtain this action. The return type is NavDirections, so callers
         * only see the action id and arguments.
         */
        fun actionToMediaPlayer(listDataDetails: Array<Data>): NavDirections = ActionListSingerFragmentToMediaPlayerFragment(listDataDetails)
    }
}
