package com.braretia.braretia.ui.player.media_player

import app.userinfo.AppConfig

import api.ApiService

/**
 * A null config is ignored; otherwise its error message is sent to the error log.
 */
object ErrorLogObserver : (AppConfig?) -> Unit {
    override fun invoke(response: AppConfig?) {
        response?.let {
            ApiService.errorLog(it.errorMessage)
        }
    }
}
