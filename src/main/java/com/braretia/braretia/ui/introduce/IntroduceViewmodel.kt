package com.braretia.braretia.ui.introduce

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.AuthViewModel

class IntroduceViewmodel(private val repository: AuthViewModel) : ViewModel() {
    /**
     * Returns the repository's user LiveData untyped, so observers must cast the value themselves.
     */
    fun getIntroduction(): LiveData<*> {
        return repository.getStUserLiveData()
    }
}
