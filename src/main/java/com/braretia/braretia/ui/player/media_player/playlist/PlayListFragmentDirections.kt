package com.braretia.braretia.ui.player.media_player.playlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * The graph's global action to the playlist list, used from the select-playlist screen.
 */
class PlayListFragmentDirections private constructor() {
    companion object {
        /**
         * An action-only direction that carries no arguments.
         */
        fun actionGlobalPlayList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_playListFragment)
    }
}
