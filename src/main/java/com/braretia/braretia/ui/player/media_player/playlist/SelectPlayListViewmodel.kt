/*
 * Forwards playlist requests from the selection screen to ApiRepository unchanged and returns the
 * repository's LiveData for the caller to observe. The ManageInternetInterface argument is passed
 * through untouched, so request state reaches the caller.
 */
package com.braretia.braretia.ui.player.media_player.playlist

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import com.braretia.braretia.data.api.entity.play_list.list.ResponsePlayListsUser
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

/**
 * Hilt supplies the repository through this constructor when the fragment obtains the view model
 * with viewModels().
 */
class SelectPlayListViewmodel @ViewModelInject constructor(
    private val repository: ApiRepository
) : ViewModel() {

    fun fetchPlayLists(manageInternetInterface: ManageInternetInterface): LiveData<ResponsePlayListsUser> {
        return repository.getPlaylistsLiveData(manageInternetInterface)
    }

    fun updatePlayList(
        playListId: Int,
        listMusicAdded: ArrayList<Long>,
        listMusicRemoved: ArrayList<Long>,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseOnlyMessage> {
        return repository.updatePlaylistMusic(
            playListId,
            listMusicAdded,
            listMusicRemoved,
            manageInternetInterface
        )
    }
}
