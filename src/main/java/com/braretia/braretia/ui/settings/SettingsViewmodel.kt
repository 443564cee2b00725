/*
 * Exposes the preference store's playback mode as an Int setting and forwards the initial request
 * to ApiRepository with the caller's network-state callback.
 */
package com.braretia.braretia.ui.settings

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class SettingsViewmodel(
    private val repository: ApiRepository,
    private val pref:PreferenceStore
) : ViewModel(){
    fun getAdsState():Int{
        if(pref.getPlaybackMode() == 1) pref.setPlaybackMode(1)
        return pref.getPlaybackMode()
    }
    fun setEmptyGrammars(manageInternetInterface: ManageInternetInterface) =
        repository.fetchInitial(manageInternetInterface)

    /**
     * Any Int is stored without a check, and SettingsFragment passes only 0 or 1.
     */
    fun setAdsState(ads: Int){
        pref.setPlaybackMode(ads)
    }
}
