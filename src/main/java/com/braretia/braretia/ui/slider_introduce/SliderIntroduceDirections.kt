/*
 * Supplies the navigation action leading from the introduction slider to the login screen, using
 * the action id.
 */
package com.braretia.braretia.ui.slider_introduce

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

abstract class SliderIntroduceDirections {
    companion object {
        fun toLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sliderIntroduceFragment_to_loginFragment)
    }
}
