/*
 * Tells the playback dialog whether the stored preferences allow media playback.
 */
package com.braretia.braretia.ui.solteria.play_media_example

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore

class PlayMediaExampleViewModel constructor(private val myPref: PreferenceStore) : ViewModel() {

    fun canPlayMedia() = myPref.canPlayMedia()
}
