package com.braretia.braretia.ui.faq

import com.braretia.braretia.R
import z3.q_2
import z3.a_2

abstract class FaqFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments; only the action id is passed to a_2.
     */
    fun actionToContactUs(): q_2 = a_2(R.id.action_faqFragment_to_contactUsFragment)
  }
}
