package com.braretia.braretia.ui.film.paginate_list_film.part

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

/**
 * Loads, through the repository, the parts the film parts grid shows.
 */
class ListFilmPartViewModel(private val repository: ApiRepository) : ViewModel() {

    /** The film's detail (film/detail, without its texts), whose items are its parts. */
    fun loadFilmParts(id: Long, manageInternetInterface: ManageInternetInterface) =
        repository.requestPlanStatus(false, id, manageInternetInterface)
}
