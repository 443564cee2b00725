/*
 * Holds no state of its own. Both getters read from PreferenceStore on every call, and
 * fetchProfile returns the repository's LiveData, passing on the caller's callbacks for the
 * request.
 */
package com.braretia.braretia.ui.film.lyric_film.step_1

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.status_user.StUser
import prefs.PreferenceStore
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface

class SoldadexStep4Viewmodel(private val repository: AuthViewModel,
                              private val pref: PreferenceStore
) : ViewModel() {

    fun getSubtitleFilm() = pref.getSubtitleFilm()
    fun getTitleFilm() = pref.getTitleFilm()
    fun fetchProfile(manageInternetInterface: ManageInternetInterface): LiveData<StUser> {
        return repository.fetchProfile(manageInternetInterface)
    }
}
