package com.braretia.braretia.ui.player.media_player

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.braretia.braretia.data.api.entity.music.complete_info_music.ResponseCompleteInfoMusic
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

// The class MediaPlayerViewmodel is the ViewModel for the MediaPlayerFragment.
// It is responsible for loading data from the repository and reading player settings.
// It takes an ApiRepository and a PreferenceStore as constructor arguments.
class MediaPlayerViewmodel(
    private val repository: ApiRepository,
    private val pref: PreferenceStore
) : ViewModel() {

    //load music from server
    fun loadMusic(musicId: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseCompleteInfoMusic> {
        return repository.loadPlaylistDetail(musicId.toLong(),manageInternetInterface)
    }
    //load music from server
    fun loadMusicById(idMusic: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseCompleteInfoMusic> {
        // idMusic must be a decimal number; toLong throws NumberFormatException otherwise.
        return repository.loadPlaylistDetail(idMusic.toLong(),manageInternetInterface)
    }

    // Method to get playback mode from preferences
    fun getPlaybackMode(): Int {
        // Writing back the value already stored leaves it unchanged; the result is always the
        // stored mode.
        if (pref.getPlaybackMode() == 1) {
            pref.setPlaybackMode(1)
        }
        return pref.getPlaybackMode()
    }

    // Method to load the songs of a singer from the repository
    fun loadSingerMusic(singerId: Int, singerIndex: Int, manageInternetInterface: ManageInternetInterface) =
        repository.fetchByType(singerId, singerIndex + 1, manageInternetInterface)

    // Method to load the paged favorites list
    fun loadFavorites() = repository.loadPagedList()

    // Method to set like status of a media item
    fun setLikeStatus(like: Boolean, musicId: Long, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage?> {
        // The content type is fixed to "music" for every like request from this screen.
        return repository.loadItems(like, musicId, "music", manageInternetInterface)
    }

    // Method to report a listen of the track to the server (add_view)
    fun sendListenReport(musicId: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage?> =
        repository.sendListenReport(musicId, manageInternetInterface)

    // Method to check if the user is not limited
    fun isNotLimited(): Boolean {
        // Inverts the stored limited flag, so true means full access.
        return !pref.isLimited()
    }
}
