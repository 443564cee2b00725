/*
 * Reads the stored film and text addresses from PreferenceStore and exposes the repository's
 * text-count stream. It decides whether a saved session is complete; when it is not, it wipes the
 * stored values and launches a refresh.
 */
package com.braretia.braretia.ui.film.lyric_film.step_1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ApiRepository
import kotlinx.coroutines.launch
import prefs.PreferenceStore

class SoldadexStep1Viewmodel(
    val repository: ApiRepository,
    private val pref: PreferenceStore
) : ViewModel() {

    fun clearSession() = pref.clearAddressFilm()
    fun clearUserData() = pref.clearAddressText()
    fun clearSettings() = pref.resetTimeContinue()

    /**
     * Each access calls observeTexts again rather than caching one stream.
     */
    val resultLiveData get() = repository.observeTexts()

    fun getSavedName(): String = pref.getAddressFilm()
    private fun getSavedToken(): String = pref.getAddressText()

    fun syncWithServer() {
        viewModelScope.launch { repository.refresh() }
    }

    /**
     * Example: a count of 3 with a stored name but an empty token clears all three preferences,
     * launches a refresh and returns false.
     */
    fun validateInputs(countTextInLocal: Int): Boolean {
        val hasText = countTextInLocal > 0
        val hasName = getSavedName().isNotEmpty()
        val hasToken = getSavedToken().isNotEmpty()

        return if (hasName && hasToken && hasText) {
            true
        } else {
            clearSession()
            clearUserData()
            clearSettings()
            syncWithServer()
            false
        }
    }
}
