/*
 * Network callbacks with the same reactions as InternetRetryListener. A missing connection posts a
 * toast to the fragment, an error marks btnLike activated, and start and success are ignored.
 */
package com.braretia.braretia.ui.player.media_player

import app.repository.ManageInternetInterface

// --- Internet Listener Classes ---
class InternetStatusListener(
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
