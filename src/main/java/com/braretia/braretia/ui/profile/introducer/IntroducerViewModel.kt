/*
 * Holds the repository and forwards a code, together with the caller's network-state callbacks, to
 * fetchByCode, returning its result unchanged.
 */
package com.braretia.braretia.ui.profile.introducer

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class IntroducerViewModel(
    private val repository: ApiRepository,
): ViewModel() {
    fun requestIntroducer(code: String, manageInternetInterface: ManageInternetInterface) =
        repository.fetchByCode(code, manageInternetInterface)

}
