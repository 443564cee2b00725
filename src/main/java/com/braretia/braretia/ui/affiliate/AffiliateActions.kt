/*
 * Supplies the navigation action that moves from the affiliate screen to the add-profile dialog.
 */
package com.braretia.braretia.ui.affiliate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

abstract class AffiliateActions {

    companion object {

        fun createAddProfileAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_affiliateFragment_to_addProfileDialog)
        }

    }

}
