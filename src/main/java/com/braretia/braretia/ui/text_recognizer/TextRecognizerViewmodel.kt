/*
 * Forwards recognised text to the injected PreferenceStore, and the view model holds no state of
 * its own.
 */
package com.braretia.braretia.ui.text_recognizer

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import prefs.PreferenceStore

class TextRecognizerViewmodel @ViewModelInject constructor(
    private val preferences: PreferenceStore
) :ViewModel() {
    fun saveText(text:String){
        preferences.setRecognizedText(text)
    }
}
