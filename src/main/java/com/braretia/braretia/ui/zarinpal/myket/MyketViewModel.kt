/*
 * Exposes repository calls for the myket screen. Each method forwards straight to one
 * ApiRepository call and returns its result unchanged. All but getUserInfo pass along the caller's
 * ManageInternetInterface handler, the type the fragments here implement to show waiting,
 * no-internet, error and success states.
 */
package com.braretia.braretia.ui.zarinpal.myket

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class MyketViewModel(private val repository: ApiRepository) : ViewModel() {
    fun getSubscriptionSection(manageInternetInterface: ManageInternetInterface) =
        repository.fetchBySlug("subscription-section", manageInternetInterface)

    fun getPlans(manageInternetInterface: ManageInternetInterface) =
        repository.fetchLatest(manageInternetInterface)

    fun getSubscriptionPlans(manageInternetInterface: ManageInternetInterface) =
        repository.fetchList(manageInternetInterface)

    fun getUserInfo() =
        repository.loadPagedList()

    /**
     * Both the plan key and the token id go to the repository unchanged, with no checking here.
     */
    fun purchasePlan(planKey: String, tokenId: String, manageInternetInterface: ManageInternetInterface) =
        repository.requestPlanToken(planKey, tokenId, manageInternetInterface)
}
