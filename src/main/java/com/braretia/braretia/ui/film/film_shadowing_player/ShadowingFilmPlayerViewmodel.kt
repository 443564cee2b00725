/*
 * A stateless ViewModel for the shadowing player that forwards text and category loading to
 * ApiRepository. It reads the subscription flag from PreferenceStore.
 */
package com.braretia.braretia.ui.film.film_shadowing_player

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class ShadowingFilmPlayerViewmodel (private val repository: ApiRepository, private val pref: PreferenceStore) : ViewModel() {
    fun loadCategories() = repository.loadPagedList()
    /**
     * withText and id go to requestPlanStatus unchanged.
     */
    fun loadShadowingText(withText: Boolean, id: Long, manageInternetInterface: ManageInternetInterface)=repository.requestPlanStatus(withText, id, manageInternetInterface)
    fun loadShadowingTexts()=repository.observeTexts()

    /**
     * Returns the stored hasSubscription preference, so auto-play follows that flag.
     */
    fun isAutoPlayEnabled(): Boolean = pref.hasSubscription

    /**
     * Both bounds go to loadLocal as given.
     */
    fun loadTextRange(idStart: Int, idEnd: Int) = repository.loadLocal(idStart, idEnd)

}
