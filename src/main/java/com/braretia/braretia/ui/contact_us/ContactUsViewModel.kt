/*
 * Exposes the contact values as getters that query PreferenceStore on every read and cache
 * nothing, so callers always get what the store returns at that moment.
 */
package com.braretia.braretia.ui.contact_us

import androidx.lifecycle.ViewModel
import prefs.PreferenceStore

class ContactUsViewModel(
    private val pref: PreferenceStore
):ViewModel() {

    val callPhone: String
        get() = pref.callPhone()

    val instagramId: String
        get() = pref.instagramId()

    val smsPhone: String
        get() = pref.smsPhone()

    val whatsAppPhone: String
        get() = pref.whatsAppPhone()

    val telegramId: String
        get() = pref.telegramId()

    val telegramChannel: String
        get() = pref.telegramChannel()

    val supportPhone: String
        get() = pref.supportPhone()
}
