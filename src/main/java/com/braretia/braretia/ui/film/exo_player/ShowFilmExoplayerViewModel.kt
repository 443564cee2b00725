/*
 * A stateless ViewModel for the film player screen that forwards each call to ApiRepository or
 * AuthViewModel. Every network-backed call passes the caller's ManageInternetInterface straight
 * through.
 */
package com.braretia.braretia.ui.film.exo_player

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface

class ShowFilmExoplayerViewModel (private val repository: ApiRepository, private val accountRepository: AuthViewModel) : ViewModel() {

    fun loadFilm(id: String, manageInternetInterface: ManageInternetInterface)=repository.fetchById(id, manageInternetInterface)
    fun loadAllItems()=repository.observeTexts()
    fun loadAccount(manageInternetInterface: ManageInternetInterface)=accountRepository.fetchProfile(manageInternetInterface)

    /**
     * Forwards the progress values to fetchViewables in the same order. isComplete is passed as an
     * Int flag, not a Boolean.
     */
    fun saveViewingProgress(
        isComplete: Int,
        progress: Float,
        total: Float,
        viewableId: Long,
        viewableType: String,
        manageInternetInterface: ManageInternetInterface
    ) = repository.fetchViewables(isComplete, progress, total, viewableId, viewableType, manageInternetInterface)

    /**
     * The id here is a Long, while loadFilm takes a String id.
     */
    fun loadSubtitles(id: Long, manageInternetInterface: ManageInternetInterface)=repository.fetchById2(id, manageInternetInterface)

    /**
     * The page number goes to loadItemPage unchanged, so any paging rules belong to the
     * repository.
     */
    fun loadPage(id: Long, page: Int, manageInternetInterface: ManageInternetInterface)=repository.loadItemPage(id, page, manageInternetInterface)
}
