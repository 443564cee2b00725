/*
 * Turns the current search word into a cached, paged result stream from the repository.
 */
package com.braretia.braretia.ui.slice_music_word

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.repository.ApiRepository

class SliceMusicWordViewModel(val repository: ApiRepository) : ViewModel() {

    private val searchQuery = MutableLiveData("")

    /**
     * Each new word replaces the stream, and cachedIn keeps loaded pages for the view model's
     * lifetime.
     */
    var results = searchQuery.switchMap { repository.searchByWord(it).cachedIn(viewModelScope) }
        private set

    fun setQuery(query: String) {
        searchQuery.value = query
    }
}
