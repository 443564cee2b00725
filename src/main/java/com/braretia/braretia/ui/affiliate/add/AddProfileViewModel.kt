/*
 * Forwards the dialog's name, code and request status callbacks to ApiRepository.verifyCode and
 * returns the LiveData it gets back, so the dialog observes the repository's response directly.
 */
package com.braretia.braretia.ui.affiliate.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class AddProfileViewModel(val repository: ApiRepository) : ViewModel() {
    fun createProfile(
        name: String,
        code: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseOnlyMessage> {
        return repository.verifyCode(name, code, manageInternetInterface)
    }
}
