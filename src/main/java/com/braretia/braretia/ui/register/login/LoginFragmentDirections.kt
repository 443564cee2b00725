/*
 * Builds the navigation actions that leave the login screen. Each companion function returns a
 * NavDirections holding one action id from the generated R class, and only toVerify carries
 * arguments.
 */
package com.braretia.braretia.ui.register.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

@Suppress("ClassName")
class LoginFragmentDirections private constructor() {
  /**
   * Packs the three values into a Bundle under the keys phone, code and is_phone, which the
   * destination must read with the same keys; a new Bundle is built on every read of arguments.
   */
  data class ActionLoginFragmentToActivateCodeFragment(
    val phone: String,
    val code: String,
    val isPhone: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_activateCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("code", this.code)
        result.putBoolean("is_phone", this.isPhone)
        return result
      }
  }

  companion object {
    fun toHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_countryFragment)

    fun toRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_webviewPrivacyPolicyShow)

    /**
     * The country value is stored as the code argument, so a destination reading code receives the
     * country passed here.
     */
    fun toVerify(
      number: String,
      country: String,
      isPhone: Boolean
    ): NavDirections = ActionLoginFragmentToActivateCodeFragment(number, country, isPhone)

    fun toLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_contactUsFragment)

    fun toHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_mainFragment)

    fun toTerms(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_googleLoginFragment)
  }
}
