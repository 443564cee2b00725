package com.braretia.braretia.ui.search_new

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

/**
 * Holds no state: each call goes straight to the repository, so nothing is cached between
 * searches.
 */
class SearchNewViewModel(private val repository: ApiRepository) : ViewModel() {

    /**
     * One request per call to the search endpoint; the result groups musics, singers, films and
     * categories.
     */
    fun search(searchText: String, manageInternetInterface: ManageInternetInterface) =
        repository.search(searchText, manageInternetInterface)
}
