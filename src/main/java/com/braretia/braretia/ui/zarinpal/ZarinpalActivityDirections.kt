/*
 * Builds navigation actions from the Zarinpal activity. One action carries a plan id as an
 * argument and the other carries none.
 */
package com.braretia.braretia.ui.zarinpal

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
abstract class ZarinpalActivityDirections private constructor() {
  data class ActionZarinpalActivityToWebviewFragment(
    public val planId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_zarinpalActivity_to_webviewFragment

    /**
     * A new Bundle is built on each read, and the destination finds the id under the key
     * "plan_id".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("plan_id", this.planId)
        return result
      }
  }

  public companion object {
    public fun actionToSubscriptions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zarinpalActivity_to_contactUsFragment)

    public fun actionToDetail(planId: Int): NavDirections =
        ActionZarinpalActivityToWebviewFragment(planId)
  }
}
