/*
 * Hands podcast screen requests to ApiRepository: getPodcastDetail asks loadMedia for the podcast
 * with the given id, and likePodcast toggles its like state through loadItems with type "podcast".
 * Both return the repository's LiveData and pass the caller's ManageInternetInterface along as the
 * callback.
 */
package com.braretia.braretia.ui.podcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import com.braretia.braretia.data.api.entity.podcast.PodcastDetailData
import app.repository.ApiRepository
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface

class IntroducePodcastAndPartsViewmodel(
    val repository: ApiRepository,
    val accountRepository: AuthViewModel
) : ViewModel() {
    fun getPodcastDetail(
        podcastId: Long,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<PodcastDetailData> {
        return repository.loadMedia(
            isPodcast = true,
            id = podcastId,
            callback = manageInternetInterface
        )
    }

    fun likePodcast(
        like: Boolean,
        podcastId: Long,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseOnlyMessage> {
        // The cast to LiveData<ResponseOnlyMessage> is unchecked because generic types are erased
        // at runtime, so a different element type would only show up when an observer reads the
        // value.
        return repository.loadItems(
            id = podcastId,
            type = "podcast",
            toggle = like,
            callback = manageInternetInterface,
        ) as LiveData<ResponseOnlyMessage>
    }

}
