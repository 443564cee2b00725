package com.braretia.braretia.ui.zarinpal.myket

import com.braretia.braretia.R
import z3.a_2
import z3.q_2

/**
 * The private constructor means this holder is never instantiated; only the companion factories
 * are used.
 */
abstract class MyketNavDirections private constructor(){
    companion object {
        /**
         * Each call builds a new direction object for the given navigation action id.
         */
        fun actionToMain(): q_2 {
            return a_2(R.id.action_myketFragment_to_mainFragment)
        }

        fun actionToContactUs(): q_2 {
            return a_2(R.id.action_myketFragment_to_contactUsFragment)
        }
    }
}
