/*
 * Passes learn-words requests straight through to ApiRepository and hands back the LiveData the
 * repository returns. The view model keeps no state of its own, and the PreferenceStore it
 * receives is not read by any of these methods. Every method passes along a
 * ManageInternetInterface, which the repository receives for each request.
 */
package com.braretia.braretia.ui.categories.learn_words

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import prefs.PreferenceStore
import com.braretia.braretia.data.api.entity.example_film_music.ResponseExampleMusicFilm
import com.braretia.braretia.data.api.entity.music_world.ResponseWordDictionary
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import com.braretia.braretia.data.api.entity.word.ResponeAllInfoWord

class LearnWordsViewModel(private val repository: ApiRepository, private val  pref: PreferenceStore):ViewModel() {




    /**
     * Forwards origin, reviewable and text identifiers in the same order to loadReviewable and
     * returns its message-only response.
     */
    fun loadOriginWords(
    originId: Long,
    originType: String,
    reviewableId: Long,
    reviewableType: String,
    textId: Long,
    manageInternetInterface: ManageInternetInterface
  ): LiveData<ResponseOnlyMessage> {
    return repository.loadReviewable(
      originId,
      originType,
      reviewableId,
      reviewableType,
      textId,
      manageInternetInterface
    )
  }

  /**
   * Fetches items joined to the given id and type through loadJoinable.
   */
  fun loadJoinableWords(
    joinableId: Long,
    joinableType: String,
    manageInternetInterface: ManageInternetInterface
  ): LiveData<ResponseExampleMusicFilm> {
    return repository.loadJoinable(joinableId, joinableType, manageInternetInterface)
  }

  /**
   * Takes no filter; it returns whatever fetchAll supplies for the word dictionary.
   */
  fun loadLearnedWords(
    manageInternetInterface: ManageInternetInterface
  ): LiveData<ResponseWordDictionary> {
    return repository.fetchAll(manageInternetInterface)
  }

  /**
   * Looks up full information for one word through searchWord.
   */
  fun loadWordDetail(
    word: String,
    manageInternetInterface: ManageInternetInterface
  ): LiveData<ResponeAllInfoWord> {
    return repository.searchWord(word = word, manageInternetInterface)
  }
}
