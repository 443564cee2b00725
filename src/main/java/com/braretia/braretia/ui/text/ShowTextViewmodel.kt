/*
 * Thin view model that passes the song info request to the repository.
 */
package com.braretia.braretia.ui.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.music.complete_info_music.ResponseCompleteInfoMusic
import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class ShowTextViewmodel(
    private val repository: ApiRepository,
    private val pref: PreferenceStore
) : ViewModel(){

    /**
     * Returns the repository's LiveData unchanged; the callback receives the request's state
     * changes.
     */
    fun loadCompleteInfo(id:Long,manageInternetInterface:ManageInternetInterface): LiveData<ResponseCompleteInfoMusic> =
        repository.loadPlaylistDetail(id,manageInternetInterface)
}
