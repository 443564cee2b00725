/*
 * Supplies the single navigation action from step 2 to step 3, which carries no arguments.
 */
package com.braretia.braretia.ui.film.lyric_film.step_1

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

abstract class SoldadexStep2Directions private constructor() {
    public companion object {
        /**
         * @return Generated action
         */
        public fun toSoldadexStep3(): NavDirections =
                ActionOnlyNavDirections(R.id.action_soldadexStep2Fragment_to_soldadexStep3Fragment)
    }
}
