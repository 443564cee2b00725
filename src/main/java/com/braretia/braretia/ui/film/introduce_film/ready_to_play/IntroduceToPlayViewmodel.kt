/*
 * Exposes the ready-to-play screen's repository calls and one preference flag. The film calls go
 * to ApiRepository with the caller's ManageInternetInterface, while isPreferenceEnabled only reads
 * PreferenceStore.
 */
package com.braretia.braretia.ui.film.introduce_film.ready_to_play

import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import androidx.lifecycle.ViewModel
import prefs.PreferenceStore

class IntroduceToPlayViewmodel(
    private val repository: ApiRepository,
    private val myPref : PreferenceStore
) : ViewModel() {
    fun loadFilmIntroduction(withText: Boolean, id: Long, manageInternetInterface: ManageInternetInterface) = repository.requestPlanStatus(withText, id , manageInternetInterface)
    fun isPreferenceEnabled() = myPref.isEnabled()
    /**
     * Works like the like update in IntroduceFilmViewmodel: the request is always tagged "film".
     */
    fun updateFilmLike(like: Boolean, filmId: Long, manageInternetInterface: ManageInternetInterface) = repository.loadItems(like, filmId , "film" , manageInternetInterface)

}
