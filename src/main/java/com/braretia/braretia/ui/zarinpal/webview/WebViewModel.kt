/*
 * Wraps the repository's sendCallback so the payment screen can request a payment link for a plan
 * id and callback URL. The result comes back as LiveData whose value may be null.
 */
package com.braretia.braretia.ui.zarinpal.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.zarin_web.ResponseLinkPay

class WebViewModel(private val repository: ApiRepository) : ViewModel() {
    /**
     * The handler comes first here but last in the repository call; the other arguments keep their
     * order.
     */
    fun requestPaymentLink(manageInternetInterface: ManageInternetInterface, planId: Int, callbackUrl: String): LiveData<ResponseLinkPay?> {
        return repository.sendCallback(planId, callbackUrl, manageInternetInterface)
    }
}
