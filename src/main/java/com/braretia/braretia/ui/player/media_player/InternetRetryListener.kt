/*
 * Network callbacks for a MediaPlayerFragment request. A missing connection posts a toast, an
 * error sets the like button activated, and start and success do nothing.
 */
package com.braretia.braretia.ui.player.media_player

import app.repository.ManageInternetInterface

class InternetRetryListener(
    private val fragment: MediaPlayerFragment
) : ManageInternetInterface {
    override fun onRequestStarted() {
    }

    override fun onNoInternet() {
        fragment.postToast("عدم اتصال به اینترنت")
    }

    override fun onError(code: Int, comment: String) {
        fragment.binding.btnLike.isActivated = true
    }

    override fun onSuccess() {
    }
}
