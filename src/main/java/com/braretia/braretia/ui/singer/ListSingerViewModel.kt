/*
 * Keeps the current singer id in LiveData and maps each new id to a paged track stream from
 * ApiRepository. The header request is passed straight to the repository.
 */
package com.braretia.braretia.ui.singer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.braretia.braretia.data.api.entity.singer.singer.ResponseSingleSinger
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class ListSingerViewModel(val repository: ApiRepository) : ViewModel() {
    private val searchQuery = MutableLiveData<String>("")

    /**
     * Every new id drops the previous stream and builds a fresh one. cachedIn keeps loaded pages
     * in viewModelScope, so re-observing does not reload them.
     */
    val results = searchQuery.switchMap { other ->
        repository.getSingerTracks(other).cachedIn(viewModelScope)
    }

    fun loadSinger(id: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseSingleSinger?> {
        return repository.fetchById(id, manageInternetInterface)
    }

    fun setSingerId(singerId: String) {
        // LiveData's value setter must be called on the main thread.
        searchQuery.value = singerId
    }

}
