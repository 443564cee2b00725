/*
 * Passes the settings request to the repository together with the caller's
 * ManageInternetInterface, so progress and failures reach the screen while the settings arrive
 * through the returned LiveData.
 */
package com.braretia.braretia.ui.force_update

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.settings.ResponseSettings

class ForceUpdateViewmodel(val repository: 
                        ApiRepository
): ViewModel() {

    fun observeInternet(manageInternetInterface: ManageInternetInterface): LiveData<ResponseSettings> {
        return repository.fetchLatest(manageInternetInterface)
    }

}
