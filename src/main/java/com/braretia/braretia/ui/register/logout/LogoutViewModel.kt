/*
 * Deletes the current user through the repository in a coroutine tied to this view model's
 * lifetime; a null appConfig throws inside that coroutine.
 */
package com.braretia.braretia.ui.register.logout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.repository.AuthViewModel
import app.userinfo.AppConfig

class LogoutViewModel(
    val repository: AuthViewModel
): ViewModel() {

    fun logout(appConfig: AppConfig?) {
        viewModelScope.launch {
            repository.deleteUser(appConfig!!)
        }
    }
}
