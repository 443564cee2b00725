/*
 * Holds the status query and exposes results, which rerun repository.loadByStatus whenever search
 * changes the query. The paging stream is cached in viewModelScope, so it survives configuration
 * changes.
 */
package com.braretia.braretia.ui.leitner.leitner_items

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.switchMap
import androidx.paging.cachedIn
import app.repository.ApiRepository

class PaginateListLeitnerViewmodel
@ViewModelInject
constructor(val repository: ApiRepository) :
    ViewModel() {

    private val query = MutableLiveData("")


    val results = query.switchMap {
        repository.loadByStatus(it).cachedIn(viewModelScope)
    }

    fun search(query: String) {
        this.query.value = query
    }


}
