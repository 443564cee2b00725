/*
 * Holds the search query and playlist id for the add-music screen and turns each query into cached
 * paged results from the repository. Saving is passed straight to the repository, which reports
 * progress through the given callbacks and answers with a LiveData message.
 */
package com.braretia.braretia.ui.playlist.add_music

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import androidx.paging.cachedIn
import java.util.ArrayList

class AddMusicToPlayListViewModell(
    val repository: ApiRepository
) : ViewModel() {

    /**
     * Starts as an empty string, so the first observer of searchResults triggers a search for an
     * empty query.
     */
    private val query = MutableLiveData("")
    private val playListIdData = MutableLiveData(0)

    /**
     * The playlist id is read, not observed, when the query changes, so setting only a new id does
     * not re-run the search; cachedIn keeps loaded pages in viewModelScope.
     */
    val searchResults = query.switchMap { query ->
        repository.searchPaged(query, playListIdData.value!!).cachedIn(viewModelScope)
    }

    fun updatePlayList(
        playListId: Int,
        listMusicAdded: ArrayList<Long>,
        listMusicRemoved: ArrayList<Long>,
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
        this.query.value = query
    }

    fun setPlayListId(value: Int) {
        playListIdData.value = value
    }
}
