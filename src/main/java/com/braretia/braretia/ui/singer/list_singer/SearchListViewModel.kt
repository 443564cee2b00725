/*
 * Holds the current search query and maps each new query to a repository search, cached in
 * viewModelScope.
 */
package com.braretia.braretia.ui.singer.list_singer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.repository.ApiRepository

class SearchListViewModel(val repository: ApiRepository) : ViewModel() {

    private val searchQuery = MutableLiveData("")

    /**
     * switchMap drops the previous search and starts a new one for each query value; because the
     * query starts with a value, the first observer triggers a search straight away.
     */
    var results = searchQuery.switchMap {
        repository.searchAlbums(it).cachedIn(viewModelScope)
    }
        private set

    fun setQuery(query: String) {
        // Setting value must happen on the main thread.
        searchQuery.value = query
    }

}
