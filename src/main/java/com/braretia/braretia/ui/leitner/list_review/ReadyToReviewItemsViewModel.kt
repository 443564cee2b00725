/*
 * Gives the review-list UI its data and review settings by passing each call straight on to
 * ApiRepository or PreferenceStore, and holds no state of its own. Network methods return whatever
 * the repository returns and hand the ManageInternetInterface through unchanged, so connectivity
 * handling happens in the repository. The preference getters and setters pair up by setting, and
 * each getter reads what the matching setter below stored.
 */
package com.braretia.braretia.ui.leitner.list_review

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class ReadyToReviewItemsViewModel(private val repository: ApiRepository, private val myPref: PreferenceStore) :
    ViewModel() {

    fun fetchReadyToReviewItems(originId: Long, originType: String, reviewableId: Long, reviewableType: String, textId: Long, manageInternetInterface: ManageInternetInterface) =
        repository.loadReviewable(originId, originType, reviewableId, reviewableType, textId, manageInternetInterface)

    fun getItemsByStatus(status: String, page: Int, manageInternetInterface: ManageInternetInterface) =
        repository.fetchByStatus(status, page, manageInternetInterface)

    fun getItemsByOriginPage(originId: Long, originType: String, page: Int, manageInternetInterface: ManageInternetInterface) =
        repository.fetchByOrigin(originId, originType, page, manageInternetInterface)

    fun getJoinedItems(joinableId: Long, joinableType: String, manageInternetInterface: ManageInternetInterface) = repository.loadJoinable(joinableId, joinableType, manageInternetInterface)


    /**
     * Sends both word lists in one repository call; empty or overlapping lists are passed on
     * without any check here.
     */
    fun getItemsByLearnedState(listLearned: ArrayList<String>, listNotLearned:ArrayList<String>, manageInternetInterface: ManageInternetInterface) =
        repository.submitLearnedWords(listLearned, listNotLearned, manageInternetInterface)

    /**
     * Progress and total are sent as two separate floats; no ratio is computed and no range is
     * checked here.
     */
    fun getItemsByProgress(isComplete: Int, progress: Float, total: Float, viewableId: Long, viewableType: String, manageInternetInterface: ManageInternetInterface) =
        repository.fetchViewables(isComplete, progress, total, viewableId, viewableType, manageInternetInterface)

    fun getItemsByCategory(categoryId: Long, manageInternetInterface: ManageInternetInterface) = repository.fetchByCategory(categoryId, manageInternetInterface)

    /**
     * The review settings the fragment reads back: accent, auto-pronounce and direction, as the
     * setters below store them.
     */
    fun getReviewDayLimit() = myPref.getSettingsReviewAccentIsBritish()
    fun getReviewHourLimit() = myPref.getSettingsReviewAutoPron()
    fun getReviewMinuteLimit() = myPref.getSettingsReviewStateIsEnglishToPersian()


    /**
     * Each setter writes an Int flag straight through to PreferenceStore, and the value is not
     * validated here, so any Int reaches the store.
     */
    fun setEnglishToPersian(isEnglishToPersian: Int) = myPref.setEnglishToPersian(isEnglishToPersian)

    fun setBritishPronunciation(isBritish: Int) = myPref.setBritish(isBritish)

    fun setAutoPronunciation(autoPron: Int) = myPref.setAutoPronunciation(autoPron)
}
