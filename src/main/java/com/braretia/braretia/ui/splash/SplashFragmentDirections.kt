/*
 * Builds navigation actions without arguments from the splash destination to the five screens it
 * can hand off to: force update, intro slider, login, main and maintenance. The private
 * constructor leaves only the companion factories for callers to use.
 */
package com.braretia.braretia.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

class SplashFragmentDirections private constructor() {

    companion object {
        fun toForceUpdate(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_forceUpdateFragment)

        fun toSliderIntroduce(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_sliderIntroduceFragment)

        fun toLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

        fun toMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)

        fun toMaintenance(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_maintenanceFragment)
    }
}
