/*
 * Exposes paged search results that restart whenever searchQuery changes: switchMap asks the
 * repository for a new filtered stream per query and caches it in viewModelScope.
 */
package com.braretia.braretia.ui.paginate_list_music_videos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import app.repository.ApiRepository

class PaginateVideoListMusicViewmodel(val repository: ApiRepository) : ViewModel() {

    val searchQuery = MutableLiveData("")

    var results = searchQuery.switchMap {
        repository.searchTextFilter(it!!).cachedIn(viewModelScope)
    }
}
