/*
 * Holds one search text that feeds two paged result streams: songs searched with the fixed
 * arguments "desc" and "most_viewed", and word suggestions. submitQuery pushes the same text to
 * both queries. switchMap then starts a new repository search for each value, and cachedIn keeps
 * the paged data in viewModelScope across configuration changes. Both queries start empty and are
 * searched once observed.
 */
package com.braretia.braretia.ui.categories.songs_world.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.repository.ApiRepository

class SearchViewModel(
    private val repository: ApiRepository
) : ViewModel() {

    private val songQuery = MutableLiveData("")
    private var songResults = songQuery.switchMap {
        repository.searchOrdered(it, "desc", 0, "most_viewed").cachedIn(viewModelScope)
    }

    fun getSongResults() = songResults

    private val suggestionQuery = MutableLiveData("")
    private var suggestionResults = suggestionQuery.switchMap {
        repository.searchByWord(it).cachedIn(viewModelScope)
    }

    fun getSuggestionResults() = suggestionResults

    fun getRepository(): ApiRepository {
        return repository
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun submitQuery(query: String){
        songQuery.value = query
        suggestionQuery.value = query
    }


}
