/*
 * Supplies the film-world response by delegating to ApiRepository.loadPlaylists, passing the
 * caller's ManageInternetInterface through so the repository can report request progress back to
 * the screen.
 */
package com.braretia.braretia.ui.categories.films_world

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.music_world.ResponseFilmWorlds
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class FilmsWorldViewModel(
    private val repository: ApiRepository,
) : ViewModel(){


    fun fetchFilmWorlds(manageInternetInterface: ManageInternetInterface): LiveData<ResponseFilmWorlds> {
        return repository.loadPlaylists(manageInternetInterface)
    }
}
