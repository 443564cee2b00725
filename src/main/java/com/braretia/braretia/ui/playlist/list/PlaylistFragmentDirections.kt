/*
 * The companion factories return NavDirections. Two private data classes carry their argument in a
 * Bundle that is built anew on each access. The "slug" key is the one InfoBottomDialog reads, and
 * "id_playlist" has to match the argument name the playlist-musics destination expects.
 */
package com.braretia.braretia.ui.playlist.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * Navigation out of the playlist list: the help sheet, the new-playlist dialog and one playlist's
 * musics.
 */
class PlaylistFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same slug are equal.
     */
    private data class ActionPlayListFragmentToInfoBottomDialog(val slug: String) : NavDirections {
        override val actionId: Int = R.id.action_playListFragment_to_infoBottomDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                return result
            }
    }

    private data class ActionPlayListFragmentToMusicsPlayListFragment(val idPlaylist: Int) :
        NavDirections {
        override val actionId: Int = R.id.action_playListFragment_to_musicsPlayListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id_playlist", this.idPlaylist)
                return result
            }
    }

    companion object {
        fun toInstructions(slug: String): NavDirections = ActionPlayListFragmentToInfoBottomDialog(slug)

        /**
         * The new-playlist dialog takes no arguments, so ActionOnlyNavDirections carries only the
         * action id.
         */
        fun createPlaylist(): NavDirections =
            ActionOnlyNavDirections(R.id.action_playListFragment_to_addPlayListDialog)

        fun toPlaylistDetail(playlistId: Int): NavDirections =
            ActionPlayListFragmentToMusicsPlayListFragment(playlistId)
    }
}
