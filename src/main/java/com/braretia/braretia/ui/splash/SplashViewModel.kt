/*
 * Sits between the splash fragment and its data sources. It reads the intro flag and writes
 * settings values through PreferenceStore, and it sends the settings fetch to ApiRepository and
 * the current-user and profile calls to AuthViewModel. Each fetch receives the caller's
 * ManageInternetInterface, so the repository can report progress, lost connectivity or errors back
 * to the screen. The view model keeps no state of its own: every setter passes a single string
 * straight to the preference setter of the same name.
 */
package com.braretia.braretia.ui.splash

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore
import app.repository.ApiRepository
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface

class SplashViewModel(
    private val repository: AuthViewModel,
    private val mainRepository: ApiRepository,
    private val pref: PreferenceStore,
) : ViewModel() {

    /**
     * This returns the intro-watched flag rather than checking a session, and the fragment treats
     * false as a reason to show the intro slider.
     */
    fun isLoggedIn() = pref.getIntroducedIsWatched()

    /**
     * The repository's observable is returned as-is, and the fragment schedules a navigation check
     * for each value it emits.
     */
    fun fetchSettings(manageInternetInterface: ManageInternetInterface) =
        mainRepository.fetchLatest(manageInternetInterface)

    /**
     * The current-user LiveData supplies the AppConfig whose token the fragment uses to choose
     * between login and main.
     */
    fun getSettingsLiveData() = repository.getCurrentUser()
    fun fetchUserProfile(
        manageInternetInterface: ManageInternetInterface
    ) = repository.fetchProfile(manageInternetInterface)

    /**
     * Values written here come from saveSettings and are stored without any checks, and the same
     * goes for every setter below.
     */
    fun setAffiliateRules(affiliateRules: String) {
        pref.setAffiliateRules(affiliateRules)
    }

    fun setBankAccountCardName(bankAccountCardName: String) {
        pref.setBankAccountCardName(bankAccountCardName)
    }

    fun setBankAccountCardNumber(bankAcountCardNumber: String) {
        pref.setBankAccountCardNumber(bankAcountCardNumber)
    }

    fun setAppVersionCode(appVersionCode: String) {
        pref.setAppVersionCode(appVersionCode)
    }

    fun setAppVersionName(appVersionName: String) {
        pref.setAppVersionName(appVersionName)
    }

    fun setSupportCallNumber(supportCallNumber: String) {
        pref.setSupportCallNumber(supportCallNumber)
    }

    fun setSupportInstagramPageId(supportInstagramPageId: String) {
        pref.setSupportInstagramPageId(supportInstagramPageId)
    }

    fun setSupportSmsNumber(supportSmsNumber: String) {
        pref.setSupportSmsNumber(supportSmsNumber)
    }

    fun setSupportWhatsappNumber(supportWhatsappNumber: String) {
        pref.setSupportWhatsappNumber(supportWhatsappNumber)
    }

    fun setSupportTelegramChannelId(supportTelegramChannelId: String) {
        pref.setSupportTelegramChannelId(supportTelegramChannelId)
    }

    fun setSupportTelegramId(supportTelegramId: String) {
        pref.setSupportTelegramId(supportTelegramId)
    }

    fun setSupportTelegramNumber(supportTelegramNumber: String) {
        pref.setSupportTelegramNumber(supportTelegramNumber)
    }


}
