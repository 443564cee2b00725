/*
 * Passes the email login request to the repository and returns the repository's LiveData
 * unchanged. The ManageInternetInterface is handed straight through for the repository to use.
 */
package com.braretia.braretia.ui.register.google_login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.sms.StSms
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface

class GoogleLoginViewModel(
    private val repository: AuthViewModel
) : ViewModel() {

    fun sendEmailCode(email: String, manageInternetInterface: ManageInternetInterface): LiveData<StSms> {
        return repository.loginWithEmail(email, manageInternetInterface)
    }
}
