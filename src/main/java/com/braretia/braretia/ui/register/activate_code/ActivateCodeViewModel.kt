/*
 * Passes the activation screen's requests to the repository and returns each result directly for
 * the fragment to observe, while saving the user runs in viewModelScope.
 */
package com.braretia.braretia.ui.register.activate_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface
import app.userinfo.AppConfig
import kotlinx.coroutines.launch

class ActivateCodeViewModel(val repository: AuthViewModel) : ViewModel() {
    fun saveUser(user: AppConfig) {
        viewModelScope.launch {
            repository.saveUser(user)
        }
    }
    /**
     * These names differ from the repository calls: sendEmailCode calls loginWithEmail,
     * verifyPhoneCode calls confirmCode, loginWithPhone calls requestOtp and loginWithEmail calls
     * verifyOtp.
     */
    fun sendEmailCode(email: String, manageInternetInterface: ManageInternetInterface)= repository.loginWithEmail(email, manageInternetInterface)

    fun verifyPhoneCode(code: String, phone: String,
                        manageInternetInterface: ManageInternetInterface)= repository.confirmCode(code, phone, manageInternetInterface)

    fun loginWithPhone(phone: String, code: String,
                       internetInterface: ManageInternetInterface)= repository.requestOtp(phone, code, internetInterface)

    fun loginWithEmail(email: String, code: String,
                       internetInterface: ManageInternetInterface) = repository.verifyOtp(email, code, internetInterface)

}
