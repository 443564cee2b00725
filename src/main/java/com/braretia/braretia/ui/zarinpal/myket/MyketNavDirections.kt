/*
 * Supplies navigation directions out of the myket screen as action-only NavDirections that carry
 * no arguments, each wrapping one generated action id; the private constructor leaves only the
 * companion functions to call.
 */
package com.braretia.braretia.ui.zarinpal.myket

import com.braretia.braretia.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class MyketNavDirections private constructor(){
    companion object {
        fun actionToResult(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_myketFragment_to_mainFragment)
        }

        fun actionToPayment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_myketFragment_to_contactUsFragment)
        }
    }
}
