/*
 * Holds the current search text and turns each new text into a paged film stream from the
 * repository, cached in viewModelScope.
 */
package com.braretia.braretia.ui.film.paginate_list_film.main_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import app.repository.ApiRepository

class PaginateListFilmViewmodel(
    val repository: ApiRepository
) : ViewModel() {

    private val queryLiveData = MutableLiveData("")

    val results: LiveData<PagingData<DataX>> = queryLiveData.switchMap { queryString ->
        repository.searchPaged3(queryString).cachedIn(viewModelScope)

    }

    fun setQuery(query: String) {
        // postValue may be called off the main thread; the switchMap sees the new text on a later
        // main-thread pass.
        queryLiveData.postValue(query)
    }
}
