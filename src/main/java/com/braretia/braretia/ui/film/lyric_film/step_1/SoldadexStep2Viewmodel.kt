/*
 * Keeps the chosen film's file path in the preference store, so the pick step can save it and the
 * next-step check can read it back.
 */
package com.braretia.braretia.ui.film.lyric_film.step_1

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import prefs.PreferenceStore

class SoldadexStep2Viewmodel(
    val repository: ApiRepository ,
    val preferences: PreferenceStore): ViewModel() {

    fun getSavedPath():String
    {
       return  preferences.getAddressFilm()
    }

    fun savePath(address :String)
    {
        preferences.setAddressFilm(address)
    }
}
