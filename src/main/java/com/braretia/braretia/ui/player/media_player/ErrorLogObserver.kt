package com.braretia.braretia.ui.player.media_player

import app.userinfo.AppConfig

import api.ApiService

/**
 * A null config is ignored; otherwise its token is handed to ApiService.
 */
object ErrorLogObserver : (AppConfig?) -> Unit {
    override fun invoke(response: AppConfig?) {
        response?.let {
            ApiService.sharedValue = it.token
        }
    }
}
