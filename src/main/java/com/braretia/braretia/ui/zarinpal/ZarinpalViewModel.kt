/*
 * Passes each load through to ApiRepository together with the caller's ManageInternetInterface and
 * returns the repository's LiveData unchanged. The FAQ load always requests the fixed slug
 * "subscription-section".
 */
package com.braretia.braretia.ui.zarinpal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.faq.FaqResponse
import com.braretia.braretia.data.api.entity.settings.ResponseSettings
import com.braretia.braretia.data.api.entity.zarin.subscriptions.ResponseSubscriptions
import app.userinfo.AppConfig as Event
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class ZarinpalViewModel(private val repository: ApiRepository) : ViewModel() {

    fun loadSubscriptionFaq(manageInternetInterface: ManageInternetInterface): LiveData<FaqResponse> {
        return repository.fetchBySlug("subscription-section", manageInternetInterface)
    }

    fun loadSettings(manageInternetInterface: ManageInternetInterface): LiveData<ResponseSettings> {
        return repository.fetchLatest(manageInternetInterface)


    }

    fun loadSubscriptions(manageInternetInterface: ManageInternetInterface): LiveData<ResponseSubscriptions> {
        return repository.fetchList(manageInternetInterface)
    }


    /**
     * Calls repository.loadPagedList() each time it is read instead of keeping one LiveData, so
     * every onResume observes the result of a fresh call.
     */
    val events: LiveData<Event>
        get() = repository.loadPagedList()

}
