/*
 * Gives the media playback bottom dialog two argument-free navigation actions to subscription
 * destinations. Each is an ActionOnlyNavDirections that carries only an action id.
 */
package com.braretia.braretia.ui.solteria.play_media_example

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

class PlayMediaExampleBottomDialogDirections private constructor() {
    companion object {
        fun actionToAlternativeSubscription(): NavDirections =
            ActionOnlyNavDirections(R.id.action_playMediaExampleBottomDialog_to_myketFragment)

        fun actionToSubscription(): NavDirections =
            ActionOnlyNavDirections(R.id.action_playMediaExampleBottomDialog_to_zarinpalActivity)
    }
}
