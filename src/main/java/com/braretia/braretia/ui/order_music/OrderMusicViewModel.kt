/*
 * Holds an ApiRepository and forwards submitOrder's names and listener to its searchMusic call,
 * returning that result for the fragment to observe.
 */
package com.braretia.braretia.ui.order_music

import androidx.lifecycle.ViewModel

import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class OrderMusicViewModel(
    private val repository: ApiRepository
) : ViewModel() {

    fun submitOrder(
        musicName: String,
        singerName: String,
        manageInternetInterface: ManageInternetInterface
    ) = repository.searchMusic(musicName, singerName, manageInternetInterface)
}
