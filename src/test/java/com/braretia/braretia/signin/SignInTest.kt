/*
 * Runs the app from its launcher intent with App and signs in three ways. Each ends on
 * mainFragment with a saved Room user row whose token equals ApiService.sharedValue. Codes are
 * read from StubServer.lastCode by the address they were sent to, and each wrong code is built to
 * differ from the real one.
 */
package com.braretia.braretia.signin

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import api.ApiService
import com.braretia.braretia.R
import com.braretia.braretia.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import signin.StubCredentialProvider
import stubserver.StubServer

/** Signing in from the app's first start: phone with an SMS code, email, Google. */
class SignInTest : WithBackend() {
    @Test
    fun firstStartIntroThenPhoneLoginWithCountryAndSmsCodeOpensMainWithSavedUser() = App().use { app ->
        app.waitFor(R.id.sliderIntroduceFragment)
        app.click(R.id.tv_pass)
        app.waitFor(R.id.loginFragment)

        app.click(R.id.tv_code)
        app.waitFor(R.id.countryFragment)
        // Waits until the country list shows exactly one row before tapping it.
        app.waitUntil("country list") { app.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_countries).childCount == 1 }
        app.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_countries).getChildAt(0).findViewById<android.view.View>(R.id.rel_most_popular_songs).performClick()
        app.waitFor(R.id.loginFragment)
        // The chosen country's code appears at the end of tv_code.
        assertEquals(true, app.view<TextView>(R.id.tv_code).text.endsWith("+98"))

        app.view<EditText>(R.id.et_phone).setText("09123456789")
        app.click(R.id.fl_login)
        app.waitFor(R.id.activateCodeFragment)

        // The code is filed under +98 followed by the number without its leading 0.
        val code = StubServer.lastCode("+989123456789")
        app.view<EditText>(R.id.otp_view).setText(if (code == "11111") "22222" else "11111")
        // A wrong code only shows a toast and stays on the code page; typing the code alone
        // submits it, with no button.
        app.waitUntil("wrong-code toast") { ShadowToast.shownToastCount() > 0 }
        assertEquals(R.id.activateCodeFragment, app.destination)

        app.view<EditText>(R.id.otp_view).setText(code)
        app.waitFor(R.id.mainFragment)
        app.waitUntil("saved user row") { app.savedUser() != null }
        val user = app.savedUser()!!
        assertEquals("9123456789", user.phoneNumber)
        assertEquals(user.token, ApiService.sharedValue)
    }

    @Test
    fun returningUserWithoutSavedUserIsSentToLoginAndSignsInByEmailCode() {
        App.introSeen()
        App().use { app ->
            app.waitFor(R.id.loginFragment)
            // This button leads to the email page, whose address field is et_phone.
            app.click(R.id.fl_login_google)
            app.waitFor(R.id.googleLoginFragment)

            app.view<EditText>(R.id.et_phone).setText("not-an-email")
            app.click(R.id.fl_login)
            // An invalid email is refused without leaving the page.
            assertEquals(R.id.googleLoginFragment, app.destination)

            app.view<EditText>(R.id.et_phone).setText("reader@example.com")
            app.click(R.id.fl_login)
            app.waitFor(R.id.activateCodeFragment)
            app.view<EditText>(R.id.otp_view).setText(StubServer.lastCode("reader@example.com"))
            app.waitFor(R.id.mainFragment)
            app.waitUntil("saved user row") { app.savedUser()?.phoneNumber == "reader@example.com" }
            assertEquals(app.savedUser()!!.token, ApiService.sharedValue)
        }
    }

    @Test
    fun googleSignInThroughCredentialManagerOpensMainUnlessTheUserDismissesTheChooser() {
        App.introSeen()
        // Robolectric's platform credential service answers nothing; without it the Credential
        // Manager asks the provider the manifest names (the sign-in stand-in), as before Android 14.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        App().use { app ->
            app.waitFor(R.id.loginFragment)
            // With no account the provider answers as a dismissed chooser, and the login form then
            // shows again.
            StubCredentialProvider.setAccount(null)
            app.click(R.id.btnGoogleSignIn)
            app.waitUntil("form shown again") { app.view<android.view.View>(R.id.cl_main_visible).visibility == android.view.View.VISIBLE }
            assertEquals(R.id.loginFragment, app.destination)

            StubCredentialProvider.setAccount("gmail.user@example.com")
            app.click(R.id.btnGoogleSignIn)
            app.waitFor(R.id.mainFragment)
            app.waitUntil("saved user row") { app.savedUser()?.phoneNumber == "gmail.user@example.com" }
            assertEquals(app.savedUser()!!.token, ApiService.sharedValue)
        }
        // Sets the provider's account again after the scenario has closed.
        StubCredentialProvider.setAccount("user@example.com")
    }
}
