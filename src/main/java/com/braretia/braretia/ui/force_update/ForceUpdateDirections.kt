/*
 * Supplies the single navigation action out of the force-update screen, which leads to the
 * contact-us destination.
 */
package com.braretia.braretia.ui.force_update

import androidx.navigation.ActionOnlyNavDirections
import com.braretia.braretia.R
import androidx.navigation.NavDirections

public abstract class ForceUpdateDirections {
  public companion object {
    public fun actionToContactUs(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_forceUpdateFragment_to_contactUsFragment)
  }
}
