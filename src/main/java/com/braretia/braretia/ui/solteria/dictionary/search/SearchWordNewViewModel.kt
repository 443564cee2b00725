/*
 * Holds an API repository and a preference store for the search screen, and defines no behaviour
 * of its own.
 */
package com.braretia.braretia.ui.solteria.dictionary.search

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore
import app.repository.ApiRepository

class SearchWordNewViewModel constructor(
    val repository: ApiRepository,
    val pref: PreferenceStore
) : ViewModel() {
}
