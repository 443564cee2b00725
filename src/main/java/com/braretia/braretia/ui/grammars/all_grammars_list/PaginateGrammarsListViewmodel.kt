/*
 * Maps a search string to paged grammar results. Each setQuery value makes switchMap call
 * searchPaged4 again, beginning with the empty string once results is observed. cachedIn keeps the
 * loaded pages while the ViewModel lives.
 */
package com.braretia.braretia.ui.grammars.all_grammars_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.repository.ApiRepository

class PaginateGrammarsListViewmodel(
    val repository: ApiRepository,
) : ViewModel() {

    private val query = MutableLiveData("")
    fun setQuery(query: String){
        this.query.value = query
    }
    val results = query.switchMap {
        repository.searchPaged4(it).cachedIn(viewModelScope)
    }

}
