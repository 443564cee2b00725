/*
 * Declares a ViewModel that holds an ApiRepository but exposes no operations.
 */
package com.braretia.braretia.ui.zarinpal.webview

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository

class InternetViewModel(private val repository: ApiRepository) : ViewModel() {
}
