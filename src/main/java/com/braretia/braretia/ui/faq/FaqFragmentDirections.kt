package com.braretia.braretia.ui.faq

import com.braretia.braretia.R
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

abstract class FaqFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments; only the action id is passed to ActionOnlyNavDirections.
     */
    fun actionToContactUs(): NavDirections = ActionOnlyNavDirections(R.id.action_faqFragment_to_contactUsFragment)
  }
}
