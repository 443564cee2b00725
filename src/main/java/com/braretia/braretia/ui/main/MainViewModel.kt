/*
 * Gives the main screen one place to load home content, latest views, items and playlists from
 * ApiRepository, to read and save the user account through the account repository, and to store
 * profile and subscription values in PreferenceStore. It keeps no state, and every call and
 * property reads or writes through to one of those three objects.
 */
package com.braretia.braretia.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.status_user.StUser
import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface

class MainViewModel(
    private val repository: ApiRepository,
    private val accountRepository: AuthViewModel,
    private val pref: PreferenceStore
) : ViewModel() {

    fun getLocalData() = repository.loadPagedList()

    fun getHomeData(manageInternetInterface: ManageInternetInterface) = repository.fetchLatest(manageInternetInterface)

    fun getLatestViews(manageInternetInterface: ManageInternetInterface) = repository.loadLevels(manageInternetInterface)

    fun getItemById(id: String, manageInternetInterface: ManageInternetInterface) = repository.fetchById(id, manageInternetInterface)

    /**
     * idMusic must be numeric, because toLong throws NumberFormatException on any other text
     * before the repository is reached.
     */
    fun getMusicById(idMusic: String, manageInternetInterface: ManageInternetInterface) = repository.loadPlaylistDetail(idMusic.toLong(), manageInternetInterface)


    fun getUserProfile(manageInternetInterface: ManageInternetInterface, token: String) = repository.loadWithToken(manageInternetInterface, token)

    fun saveUser(stUser: StUser) = accountRepository.postUser(stUser)


    fun getAccountStatus(manageInternetInterface: ManageInternetInterface) = accountRepository.fetchProfile(manageInternetInterface)


    fun setEmail(email: String) = pref.setEmail(email)

    fun setSaw(saw:Boolean) = pref.setSaw(saw)

    /**
     * Days, hours and minutes are stored as three separate values with no carrying between them,
     * so callers must set each one.
     */
    fun setDayRemains(dayRemains: Int) = pref.setDayRemains(dayRemains)
    fun setHoursRemains(hoursRemains: Int) = pref.setHoursRemains(hoursRemains)
    fun setMinutesRemains(minutesRemains: Int) = pref.setMinutesRemains(minutesRemains)

    fun setPhoneNumber(phoneNumber: String) = pref.setPhoneNumber(phoneNumber)
    fun setPhonePrefix(prefix: String) = pref.setPhonePrefix(prefix)


    fun setVerificationCode(code: String) = pref.setVerificationCode(code)


    fun setHasSubscription(hasSubscription: Boolean) = pref.setHasSubscription(hasSubscription)

    fun setLifetime(lifetime: Int) = pref.setLifetime(lifetime)

    /**
     * This is a getter, so each read asks the account repository again instead of keeping the
     * LiveData here; isLoggedIn works the same way and reads the preference on every access.
     */
    val getCachedAccount: LiveData<StUser?>
        get() = accountRepository.getStUserLiveData()

    val isLoggedIn: Boolean
        get() = pref.isLoggedIn()
}
