/*
 * Hands the caller's status callbacks to the repository and returns whatever fetchStatus returns,
 * unchanged.
 */
package com.braretia.braretia.ui.categories.podcasts_world

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class PodcastsWorldViewModel(val repository: ApiRepository) : ViewModel() {
    fun observeData(manageInternetInterface: ManageInternetInterface) = repository.fetchStatus(manageInternetInterface)
}
