/*
 * Turns search text into paged results: each value set on the query goes to the repository, and
 * the returned stream is cached in the view model's scope.
 */
package com.braretia.braretia.ui.categories.films_world.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.repository.ApiRepository

import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX

class SearchViewModel(private val repository: ApiRepository) : ViewModel() {
    private val query = MutableLiveData<String>("")
    /**
     * The query starts empty, so observing before any search already requests searchPaged3 with
     * empty text.
     */
    private val results = query.switchMap{
        repository.searchPaged3(it).cachedIn(viewModelScope)
    }

    fun getResults(): LiveData<PagingData<DataX>> = results
    fun getRepository(): ApiRepository = repository

    fun search(query: String) {
        this.query.value = query
    }
}
