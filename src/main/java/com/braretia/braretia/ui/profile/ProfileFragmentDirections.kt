/*
 * Builds the navigation actions that leave the profile screen, one factory per destination, each
 * returning NavDirections for NavController.navigate. ProfileFragment picks among them from its
 * click handlers, including the choice between the Zarinpal and Myket payment actions.
 */
package com.braretia.braretia.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    /**
     * Each factory wraps one action id with no arguments. Navigating with it throws
     * IllegalArgumentException if the current destination has no such action in the graph.
     */
    public fun toAffiliateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_affiliateFragment)

    public fun toContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_contactUsFragment)

    public fun toFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_faqFragment)

    public fun toIntroduceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_introduceFragment)

    public fun toIntroducerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_introducerDialog)

    public fun toLogoutDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_logoutDialog)

    public fun toMyketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_myketFragment)

    public fun toOrderMusicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_orderMusicFragment)

    public fun toPlayListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_playListFragment)

    public fun toSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment)

    public fun toWebviewPrivacyPolicyShow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_webviewPrivacyPolicyShow)

    public fun toZarinpalActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_zarinpalActivity)
  }
}
