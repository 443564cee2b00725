/*
 * Hands out the StUser LiveData from AuthViewModel. The cast is unchecked because of erasure, so a
 * wrong element type only fails when a value is read.
 */
package com.braretia.braretia.ui.introduce

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.AuthViewModel
import com.braretia.braretia.data.api.entity.status_user.StUser

class IntroduceViewmodel(private val repository: AuthViewModel) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    fun getIntroduction(): LiveData<StUser> {
        return repository.getStUserLiveData() as LiveData<StUser>
    }
}
