/*
 * Holds seven paged music streams for the list screens, each fed by its own query LiveData and a
 * different repository search. switchMap starts a new search whenever its query changes. cachedIn
 * keeps the loaded pages in viewModelScope, so observers that reattach, for example after
 * rotation, reuse those pages instead of reloading them. Every query starts as an empty string, so
 * each stream searches with "" once it is observed.
 */
package com.braretia.braretia.ui.paginate_list_music

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.repository.ApiRepository

class PaginateListMusicViewmodel(val repository: ApiRepository): ViewModel() {

    private val query1 = MutableLiveData("")
    val beginnerMusics = query1.switchMap {
        repository.searchPaged5(it).cachedIn(viewModelScope)
    }

    private val query2 = MutableLiveData("")
    val intermediateMusics = query2.switchMap {
        repository.searchText(it).cachedIn(viewModelScope)
    }

    private val query3 = MutableLiveData("")
    val professionalMusics = query3.switchMap {
        repository.searchTracks(it).cachedIn(viewModelScope)
    }

    private val query4 = MutableLiveData("")
    val expertMusics = query4.switchMap {
        repository.searchPaged(it).cachedIn(viewModelScope)
    }

    private val query5 = MutableLiveData("")
    val requestedMusics = query5.switchMap {
        repository.searchByText(it).cachedIn(viewModelScope)
    }

    private val query6 = MutableLiveData("")
    val listMusics = query6.switchMap {
        repository.searchPagedAlt(it).cachedIn(viewModelScope)
    }

    private val query7 = MutableLiveData("")
    val allMusics = query7.switchMap {
        repository.searchPaged2(it).cachedIn(viewModelScope)
    }

    /**
     * Sends one query to all seven streams. Setting value must happen on the main thread, and each
     * assignment reaches the switchMap of any observed stream.
     */
    fun updateQuery(query: String) {
        query1.value = query
        query2.value = query
        query4.value = query
        query5.value = query
        query6.value = query
        query7.value = query
        query3.value = query
    }
}
