/*
 * Forwards a playlist id and the dialog's status callbacks to repository.loadPage, and returns its
 * result for the dialog to observe.
 */
package com.braretia.braretia.ui.playlist.delete

import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import androidx.lifecycle.ViewModel

class QuestionDeletePlaylistViewModel(private val repository: ApiRepository): ViewModel() {
    fun deletePlayList(playListId: Int, manageInternetInterface: ManageInternetInterface) = repository.loadPage(playListId, manageInternetInterface)
}
