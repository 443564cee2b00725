/*
 * Empty ViewModel that only stores the AuthViewModel passed in as repository.
 */
package com.braretia.braretia.ui.inner_notification

import androidx.lifecycle.ViewModel
import app.repository.AuthViewModel

class InnerNotificationViewmodel(private val repository: AuthViewModel) : ViewModel() {


}
