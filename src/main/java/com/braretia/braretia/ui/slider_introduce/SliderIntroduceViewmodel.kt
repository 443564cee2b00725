/*
 * Records through the preference store that the introduction slider has been seen.
 */
package com.braretia.braretia.ui.slider_introduce

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore

class SliderIntroduceViewmodel(private val pref: PreferenceStore) : ViewModel() {

    fun markIntroSeen() {
        pref.setIntroSeen()
    }

}
