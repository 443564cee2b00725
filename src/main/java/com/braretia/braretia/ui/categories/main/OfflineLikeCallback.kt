/*
 * Request callback for the like call in onLikeClick. It reactivates the like button on error,
 * shows the red toast when offline, and ignores the start and success events.
 */
package com.braretia.braretia.ui.categories.main

import app.repository.ManageInternetInterface

class OfflineLikeCallback(private val fragment: CategoryMainFragment) : ManageInternetInterface {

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
