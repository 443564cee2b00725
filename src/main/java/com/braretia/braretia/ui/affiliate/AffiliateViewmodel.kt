/*
 * Gives AffiliateFragment its two data sources: a text stored in PreferenceStore, and the
 * affiliate profile LiveData from ApiRepository. The repository call receives the caller's
 * ManageInternetInterface.
 */
package com.braretia.braretia.ui.affiliate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.affiliant.profile.ResponseAffiliantProfile
import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class AffiliateViewmodel(
    private val repository: ApiRepository,
    private val pref: PreferenceStore
) : ViewModel() {

    fun getPreferenceValue(): String {
        return pref.getTextValue()
    }

    fun observeAffiliateProfile(manageInternetInterface: ManageInternetInterface): LiveData<ResponseAffiliantProfile> {
        return repository.getAffiliateProfile(manageInternetInterface)
    }

}
