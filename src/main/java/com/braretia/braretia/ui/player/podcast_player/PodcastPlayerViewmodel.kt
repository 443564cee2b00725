/*
 * Forwards the podcast player screen's requests to ApiRepository and PreferenceStore, holding no
 * state of its own. Each network-backed call passes the caller's ManageInternetInterface straight
 * through and returns whatever the repository returns.
 */
package com.braretia.braretia.ui.player.podcast_player

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class PodcastPlayerViewmodel(val repository: ApiRepository, private val pref: PreferenceStore) :
    ViewModel() {

    fun fetchViewables(
        isComplete: Int,
        progress: Float,
        total: Float,
        viewableId: Long,
        viewableType: String,
        manageInternetInterface: ManageInternetInterface
    ) = repository.fetchViewables(isComplete,progress,total,viewableId,viewableType,manageInternetInterface)

    /**
     * The id arrives as a string and is converted with toLong, which throws NumberFormatException
     * for non-numeric text before the repository is reached.
     */
    fun fetchPlaylistDetail(idMusic: String, manageInternetInterface: ManageInternetInterface) =
        repository.loadPlaylistDetail(idMusic.toLong(), manageInternetInterface)

    fun fetchMedia(podcastId: Long, manageInternetInterface: ManageInternetInterface) =
        repository.loadMedia(true, podcastId, manageInternetInterface)

    fun isSubscribed() = pref.getHasSubscription()

    fun pagedList() = repository.loadPagedList()
}
