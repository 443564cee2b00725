package com.braretia.braretia.ui.categories.learn_words

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import prefs.PreferenceStore

/**
 * Thin pass-through over ApiRepository. Every loader returns a star-projected LiveData, so the
 * observer has to check or cast the emitted type itself. Connectivity feedback is passed down as
 * the given ManageInternetInterface.
 */
class LearnWordsViewModel(private val repository: ApiRepository, private val  pref: PreferenceStore):ViewModel() {




    fun loadOriginWords(
    originId: Long,
    originType: String,
    reviewableId: Long,
    reviewableType: String,
    textId: Long,
    manageInternetInterface: ManageInternetInterface
  ): LiveData<*> {
    // Arguments are forwarded in the same order as declared, so origin and reviewable pairs must
    // not be swapped by callers.
    return repository.loadReviewable(
      originId,
      originType,
      reviewableId,
      reviewableType,
      textId,
      manageInternetInterface
    )
  }

  fun loadJoinableWords(
    joinableId: Long,
    joinableType: String,
    manageInternetInterface: ManageInternetInterface
  ): LiveData<*> {
    return repository.loadJoinable(joinableId, joinableType, manageInternetInterface)
  }

  fun loadLearnedWords(
    manageInternetInterface: ManageInternetInterface
  ): LiveData<*> {
    return repository.fetchAll(manageInternetInterface)
  }

  fun loadWordDetail(
    word: String,
    manageInternetInterface: ManageInternetInterface
  ): LiveData<*> {
    return repository.searchWord(word = word, manageInternetInterface)
  }
}
