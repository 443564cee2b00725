/*
 * Forwards the fragment's three playlist requests to ApiRepository and returns the repository's
 * LiveData unchanged, keeping no state of its own. The fragment's ManageInternetInterface is
 * passed through, so the repository can report loading, no-internet, error and success back to the
 * screen.
 */
package com.braretia.braretia.ui.playlist.playlist_musics

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.music.list_music.ResponseListMusic
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import javax.inject.Inject

class MusicsPlayListViewModel
/**
 * The repository arrives through constructor injection, so the fragment's viewModels() delegate
 * can obtain this class with its dependency already supplied.
 */
@Inject
constructor(
  private val repository: ApiRepository
) : ViewModel() {

   fun loadPlayListMusics(playListId: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseListMusic> = repository.loadById(playListId,manageInternetInterface)
  // The song id and the playlist id go to fetchByIdAndType in that order.
  fun removeMusic(
    idMusic: Long,
    playlistId: Int,
    manageInternetInterface: ManageInternetInterface
  ): LiveData<ResponseOnlyMessage> = repository.fetchByIdAndType(idMusic, playlistId,manageInternetInterface)
  fun deletePlayList(
    playListId: Int,
    manageInternetInterface: ManageInternetInterface
  ): LiveData<ResponseOnlyMessage> = repository.loadPage(playListId,manageInternetInterface)
}
