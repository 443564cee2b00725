/*
 * Passes the fragment's callback object to the repository's loadList2 and returns that LiveData
 * unchanged. The view model keeps no state of its own.
 */
package com.braretia.braretia.ui.categories.songs_world

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.music_world.ResponseMusicWorlds

class SongsWorldViewModel(private val repository: ApiRepository) : ViewModel() {

    fun loadMusicWorlds(manageInternetInterface: ManageInternetInterface): LiveData<ResponseMusicWorlds> {
        return repository.loadList2(manageInternetInterface)
    }

}
