/*
 * A ViewModel that forwards each call to the ApiRepository and returns its result unchanged, with
 * no caching or state of its own. The two network calls pass the ManageInternetInterface straight
 * through to the repository.
 */
package com.braretia.braretia.ui.film.text_film

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class ShowTextFilmViewmodel(private val repository: ApiRepository) : ViewModel() {

    fun getTextFilm() = repository.observeTexts()
    fun getTextFilmPage(id: Long, pageNumber: Int, manageInternetInterface: ManageInternetInterface) =
        repository.loadItemPage(id, pageNumber, manageInternetInterface)

    fun getTextFilmDetail(id: Long, manageInternetInterface: ManageInternetInterface) =
        repository.fetchById2(id, manageInternetInterface)

    /**
     * Both bounds go to loadLocal exactly as given.
     */
    fun getWordsInRange(idStart: Int, idEnd: Int) =
        repository.loadLocal(idStart, idEnd)
}
