/*
 * Passes the playlist request straight to ApiRepository and returns its LiveData. The caller's
 * ManageInternetInterface receives the request's progress callbacks.
 */
package com.braretia.braretia.ui.playlist.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.play_list.list.ResponsePlayListsUser
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class PlayListViewModel (
    private val repository: ApiRepository
) : ViewModel() {
    fun fetchPlaylists(manageInternetInterface: ManageInternetInterface): LiveData<ResponsePlayListsUser> {
        return repository.getPlaylistsLiveData(manageInternetInterface)
    }
}
