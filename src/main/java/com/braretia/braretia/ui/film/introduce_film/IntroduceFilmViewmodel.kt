/*
 * Exposes the film introduction screen's two repository calls, loading the introduction and
 * changing its like. Each call goes straight to ApiRepository along with the caller's
 * ManageInternetInterface.
 */
package com.braretia.braretia.ui.film.introduce_film

import app.repository.ApiRepository
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface
import androidx.lifecycle.ViewModel

class IntroduceFilmViewmodel(
    private val repository: ApiRepository,
    private val accountRepository: AuthViewModel
) : ViewModel() {

    fun loadFilmIntroduction(withText: Boolean, id: Long, manageInternetInterface: ManageInternetInterface) = repository.requestPlanStatus(withText, id , manageInternetInterface)

    /**
     * Tags the like request with the fixed type "film".
     */
    fun updateFilmLike(like: Boolean, filmId: Long, manageInternetInterface: ManageInternetInterface) = repository.loadItems(like, filmId , "film" , manageInternetInterface)

}
