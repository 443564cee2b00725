package com.braretia.braretia.ui.force_update

import com.braretia.braretia.R
import z3.q_2

public abstract class ForceUpdateDirections {
  public companion object {
    /**
     * Navigates from the force update screen to the contact us screen.
     */
    public fun actionToContactUs(): q_2 = 
        z3.a_2(R.id.action_forceUpdateFragment_to_contactUsFragment)
  }
}
