package com.braretia.braretia.ui.playlist.add_music

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.e0_2
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import d4.o0_2
import java.util.ArrayList

class AddMusicToPlayListViewModell(
    val repository: ApiRepository
) : ViewModel() {

    private val query = e0_2("")
    private val playListIdData = e0_2(0)

    /**
     * Each new query text starts a new paged search; the playlist id is read at that moment, so
     * changing it alone starts no new search.
     */
    val searchResults = query.switchMap { query ->
        o0_2.a(repository.searchPaged(query, playListIdData.value!!), viewModelScope)
    }

    fun updatePlayList(
        playListId: Int,
        listMusicAdded: ArrayList<Any>,
        listMusicRemoved: ArrayList<Any>,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseOnlyMessage> {
        return repository.updatePlaylistMusic(
            playListId,
            listMusicAdded,
            listMusicRemoved,
            manageInternetInterface
        )
    }

    fun setQuery(query: String) {
        this.query.o(query)
    }

    fun setPlayListId(value: Int) {
        playListIdData.o(value)
    }
}
