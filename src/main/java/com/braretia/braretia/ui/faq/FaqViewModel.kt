/*
 * Fetches FAQ data by slug, forwarding the caller for request-state callbacks.
 */
package com.braretia.braretia.ui.faq

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class FaqViewModel(val repository: ApiRepository): ViewModel() {

    fun loadFaqs(manageInternetInterface: ManageInternetInterface) = repository.fetchBySlug("", manageInternetInterface)

}
