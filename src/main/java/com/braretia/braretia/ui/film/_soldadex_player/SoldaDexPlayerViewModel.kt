/*
 * Forwards each call straight to a repository, keeping no state of its own: three text loads from
 * ApiRepository (everything, an idStart to idEnd range, and a paged list) and the profile fetch
 * from AuthViewModel.
 */
package com.braretia.braretia.ui.film._soldadex_player

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface

class SoldaDexPlayerViewModel(
    val repository: ApiRepository,
    val accountRepository: AuthViewModel
): ViewModel() {

    fun getLyricFilms() = repository.observeTexts()
    fun getLyricFilmsInRange(idStart: Int, idEnd: Int) = repository.loadLocal(idStart, idEnd)
    fun getLyricFilmsAll() = repository.loadPagedList()

    fun loadAccount(manageInternetInterface: ManageInternetInterface) = accountRepository.fetchProfile(manageInternetInterface)

}
