/*
 * Exposes the current-user LiveData from the injected AuthViewModel, calling getCurrentUser again
 * on each read of appConfig.
 */
package com.braretia.braretia.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.AuthViewModel

class MainActivityViewModel (private val repository: AuthViewModel) : ViewModel() {
    val appConfig: LiveData<*>
        get() = repository.getCurrentUser()
}
