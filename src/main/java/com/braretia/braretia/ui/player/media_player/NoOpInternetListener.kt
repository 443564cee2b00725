/*
 * Network callback that ignores every event, for requests whose start, failure, missing connection
 * or success need no reaction.
 */
package com.braretia.braretia.ui.player.media_player

import app.repository.ManageInternetInterface

// --- Internet Listener Classes ---
class NoOpInternetListener : ManageInternetInterface {
    override fun onRequestStarted() {
    }

    override fun onNoInternet() {
    }

    override fun onError(code: Int, comment: String) {
    }

    override fun onSuccess() {
    }
}
