/*
 * Applies a loaded track to the fragment. It stores the data and a mutable copy of its lyric
 * lines, which is empty when texts is null. ivSplitText is hidden when lyrics exist or the user is
 * limited. Then the track info and singer lists are bound.
 */
package com.braretia.braretia.ui.player.media_player

import com.braretia.braretia.data.api.entity.music.complete_info_music.ResponseCompleteInfoMusic

import android.view.View

class MusicInfoObserver(
    private val fragment: MediaPlayerFragment
) : (ResponseCompleteInfoMusic) -> Unit {

    override fun invoke(response: ResponseCompleteInfoMusic) {
        fragment.currentData = response.data
        fragment.lyricsLines = (java.util.ArrayList(response.data.texts ?: emptyList()))
        fragment.binding.ivSplitText.visibility =
            if (fragment.lyricsLines.isNotEmpty() || !fragment.viewModel.isNotLimited()) View.GONE else View.VISIBLE
        fragment.bindTrackInfo()
        fragment.setupSingerLists()
    }
}
