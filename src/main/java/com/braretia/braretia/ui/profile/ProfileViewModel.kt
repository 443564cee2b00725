/*
 * Exposes the profile values that ProfileFragment displays. Each getter reads straight from
 * PreferenceStore on every call with no caching, so a changed preference shows up the next time
 * the fragment builds its view.
 */
package com.braretia.braretia.ui.profile

import app.repository.AuthViewModel
import androidx.lifecycle.ViewModel
import prefs.PreferenceStore

class ProfileViewModel(val repository: AuthViewModel,
                       val preferences: PreferenceStore) : ViewModel() {

  fun getDaysLeft(): Int {
    return preferences.getDaysLeft()
  }

  fun getPlanTitle(): String? {
    return preferences.getPlanTitle()
  }

  fun getSubscriptionType(): Int {
    return preferences.getSubscriptionType()
  }

  fun getMinutesLeft(): Int {
   return preferences.getMinutesLeft()
  }

  fun  getPhoneNumber(): String? {
    return preferences.getPhoneNumber()
  }

  fun getCountryCode(): String? {
    return preferences.getCountryCode()
  }
  fun getIntroducerCode(): String? {
    return preferences.getIntroducerCode()
  }
}
