/*
 * Thin ViewModel that hands a key lookup to ApiRepository.fetchByKey, along with the caller's
 * ManageInternetInterface callbacks.
 */
package com.braretia.braretia.ui.info_dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class InfoViewModel(private val repository: ApiRepository) : ViewModel() {

    /**
     * The LiveData is typed out Any, so observers must cast what they receive.
     */
    fun loadInfo(key: String, manageInternetInterface: ManageInternetInterface): LiveData<out Any> {
        return repository.fetchByKey(key,manageInternetInterface)
    }
}
