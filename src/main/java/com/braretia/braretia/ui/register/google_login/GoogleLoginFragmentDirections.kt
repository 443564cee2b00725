/*
 * Builds NavDirections for leaving the email-login destination. Three actions carry no arguments.
 * The activation-code action packs its arguments into a Bundle that the receiving screen reads by
 * key.
 */
package com.braretia.braretia.ui.register.google_login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

class GoogleLoginFragmentDirections private constructor() {
  /**
   * Holds the activation-code arguments. Each read of arguments builds a fresh Bundle, and isPhone
   * is stored under the key "is_phone", so the receiver must use these exact keys.
   */
  private data class ActionGoogleLoginFragmentToActivateCodeFragment(
    public val phone: String,
    public val code: String,
    public val isPhone: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_googleLoginFragment_to_activateCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("code", this.code)
        result.putBoolean("is_phone", this.isPhone)
        return result
      }
  }

  public companion object {
    public fun actionToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_googleLoginFragment_to_loginFragment)

    public fun actionToPrivacyPolicy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_googleLoginFragment_to_webviewPrivacyPolicyShow)

    public fun actionToActivateCode(
      phone: String,
      code: String,
      isPhone: Boolean,
    ): NavDirections = ActionGoogleLoginFragmentToActivateCodeFragment(phone, code, isPhone)

    public fun actionToContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_googleLoginFragment_to_contactUsFragment)
  }
}
