/*
 * Holds the single navigation action this screen uses, from the activation-code fragment to the
 * main fragment, with no arguments.
 */
package com.braretia.braretia.ui.register.activate_code

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

sealed class ActivateCodeNavigation {
    companion object {
        fun toMainFragmentAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_activateCodeFragment_to_mainFragment)
    }
}
