/*
 * Reacts to player state changes. On state 4 it starts the fragment's media service at the shared
 * playbackSpeed and shows the pause icon. Any exception, including a null mediaService, resets
 * playerState to 0.
 */
package com.braretia.braretia.ui.player.media_player

import com.braretia.braretia.R

class PlaybackStateObserver(
    private val fragment: MediaPlayerFragment
) : (Int?) -> Unit {

    override fun invoke(playbackState: Int?) {
        try {
            if (playbackState != null && playbackState == 4) {
                val mediaPlayerService = fragment.mediaService!!
                mediaPlayerService.startPlayback(MediaPlayerFragment.playbackSpeed)
                fragment.binding.btnPlay.setImageResource(R.drawable.icon_pause)
            }
        } catch (e: Exception) {
            MediaPlayerFragment.playerState.setValue(0)
        }
    }
}
