package com.braretia.braretia.ui.categories.songs_world.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.e0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import d4.o0_2
import app.repository.ApiRepository

class SearchViewModel(
    private val repository: ApiRepository
) : ViewModel() {

    private val songQuery = e0_2("")
    /**
     * Each new value of songQuery switches to a fresh search, sorted by most viewed in descending
     * order starting at offset 0; the search is tied to viewModelScope.
     */
    private var songResults = t0_2.a(songQuery) {
        o0_2.a(repository.searchOrdered(it, "desc", 0, "most_viewed"), viewModelScope)
    }

    fun getSongResults(): LiveData<Any> {
        return songResults
    }

    private val suggestionQuery = e0_2("")
    private var suggestionResults = t0_2.a(suggestionQuery) {
        o0_2.a(repository.searchByWord(it), viewModelScope)
    }

    fun getSuggestionResults(): LiveData<Any> {
        return suggestionResults
    }

    fun getRepository(): ApiRepository {
        return repository
    }

    /**
     * One query feeds both the song list and the word suggestions, so the two always reflect the
     * same text.
     */
    fun submitQuery(query: String){
        songQuery.o(query)
        suggestionQuery.o(query)
    }


}
