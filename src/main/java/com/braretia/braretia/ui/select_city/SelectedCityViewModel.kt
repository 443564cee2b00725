/*
 * A ViewModel that holds an AuthViewModel repository and exposes no members.
 */
package com.braretia.braretia.ui.select_city

import androidx.lifecycle.ViewModel
import app.repository.AuthViewModel

class SelectedCityViewModel (
    private val repository: AuthViewModel
) : ViewModel()
