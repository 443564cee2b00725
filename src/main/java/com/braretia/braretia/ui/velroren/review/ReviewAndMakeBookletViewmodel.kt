/*
 * Holds the review screen's state: each origin passed to setOrigin starts a new paged load of its
 * items, exposed as checkForItems. The two fetch methods return the repository's LiveData
 * directly, with no caching. Because the origin starts as a default DefinitionAdapter, the first
 * load runs once checkForItems is observed.
 */
package com.braretia.braretia.ui.velroren.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import model.DefinitionAdapter
import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.ResponseLeitnerListWordPhrases
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class ReviewAndMakeBookletViewmodel(
    val repository: ApiRepository
) : ViewModel() {
    private val originQuery = MutableLiveData(DefinitionAdapter())

    // Reloads the paged items, cached in the view model scope, whenever the origin changes
    var checkForItems = originQuery.switchMap { origin ->
        repository.loadByOriginType(origin.originId!!, origin.originType)
            .cachedIn(viewModelScope)
    }
        private set

    fun setOrigin(origin: DefinitionAdapter) {
        // Assigning value re-runs the switchMap above, and LiveData requires this assignment to
        // happen on the main thread.
        originQuery.value = origin
    }

    fun loadBookletsForOrigin(originId: Long, originType: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseLeitnerListWordPhrases> {
        // The page argument is fixed at 1, so only the first page is requested.
        return repository.fetchByOrigin(originId, originType, 1, manageInternetInterface)
    }

    fun loadOriginBookletList(originId: Long, originType: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage> {
        return repository.fetchOriginBookletList(originId, originType, manageInternetInterface)
    }
}
