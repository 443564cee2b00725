/*
 * Backs the booklet settings screen. fetchBookletExample hands the chosen example options and a
 * progress callback straight to the repository's fetchPaperExample and returns its result, and
 * canShowExample reports the stored preference flag.
 */
package com.braretia.braretia.ui.velroren.settings_booklet

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class SettingBookletViewModel(private val repository: ApiRepository, private val pref: PreferenceStore) : ViewModel()  {


    /**
     * showDescription and showPoster are passed on as the given Int values, with no mapping here.
     */
    fun fetchBookletExample(exampleStatus: String,
                               originId: Long,
                               originType: String,
                                paperSize:String,
                                showDescription :Int,
                                showPoster:Int,
        manageInternetInterface: ManageInternetInterface
    )  = repository.fetchPaperExample(exampleStatus,originId, originType,paperSize,showDescription,showPoster,manageInternetInterface)

    fun canShowExample(): Boolean{
        return pref.isExampleEnabled()
    }



}
