/*
 * Forwards the id and the status callbacks to the repository's fetchById2 and returns whatever it
 * gives back.
 */
package com.braretia.braretia.ui.sum_musics

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class ListSumMusicsViewModel(
    private val repository: ApiRepository
) : ViewModel() {
    fun getAlbum(idSum: Int,manageInternetInterface: ManageInternetInterface) =
        repository.fetchById2(idSum,manageInternetInterface)
}
