/*
 * Request callback for the unlike call in onLikeClick. An error reactivates the like button, no
 * internet shows the red error toast, and the other events do nothing.
 */
package com.braretia.braretia.ui.categories.main

import app.repository.ManageInternetInterface

class OfflineFetchCallback(private val fragment: CategoryMainFragment) : ManageInternetInterface {

    override fun onRequestStarted() {
        // Do nothing
    }

    override fun onError(reason: Int, comment: String) {
        fragment.binding!!.btnLike.isActivated = true
    }

    override fun onSuccess() {
        // Do nothing
    }

    override fun onNoInternet() {
        fragment.showErrorToast("عدم اتصال به اینترنت")
    }
}
