/*
 * Persists the translator editor text through PreferenceStore, so the fragment can restore it
 * after its view is recreated.
 */
package com.braretia.braretia.ui.helper_translator

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore
import app.repository.ApiRepository

class HelperTranslatorViewModel(
    private val repository: ApiRepository,
    private val pref: PreferenceStore
) : ViewModel() {

    fun getSavedText(): String = pref.getTranslatorText()

    fun saveText(text: String) {
        pref.setTranslatorText(text)
    }
}
