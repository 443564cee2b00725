/*
 * Forwards the playlist name and the screen's request callbacks unchanged to the repository's
 * fetchByName and returns its result.
 */
package com.braretia.braretia.ui.playlist.add

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class AddPlayListViewModel(private val repository: ApiRepository) : ViewModel() {
    fun addPlayList(name: String, manageInternetInterface: ManageInternetInterface) =
        repository.fetchByName(name, manageInternetInterface)
}
