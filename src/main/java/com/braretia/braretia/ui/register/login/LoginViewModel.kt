/*
 * Forwards login calls to an AuthViewModel repository and returns its result, which LoginFragment
 * observes. The caller's ManageInternetInterface is passed through to the repository, so that
 * caller receives the request-state callbacks.
 */
package com.braretia.braretia.ui.register.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface
import app.userinfo.AppConfig
import kotlinx.coroutines.launch

class LoginViewModel(
    private val repository: AuthViewModel
) : ViewModel() {

    fun getRepository(): AuthViewModel {
        return repository
    }

    fun loginWithGoogle(
        id_token: String,
        internetInterface: ManageInternetInterface
    ) = repository.loginWithToken(
        token = id_token, manageInternetInterface = internetInterface
    )

    /**
     * Runs in viewModelScope, so the save outlives the fragment's view but is cancelled if the
     * ViewModel is cleared.
     */
    fun saveUser(user: AppConfig) {
        viewModelScope.launch {
            repository.saveUser(user)
        }
    }

    fun sendVerificationCode(
        code: String,
        phone: String,
        manageInternetInterface: ManageInternetInterface
    ) = repository.confirmCode(code, phone, manageInternetInterface)
}
