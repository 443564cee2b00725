/*
 * Uses the App helper to log a signed-in user out and to open the privacy policy from login. The
 * logout test keeps the restart intent the app fires and launches a fresh App with it, which
 * checks that without a saved user the splash leads to login.
 */
package com.braretia.braretia.signin

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Logging out from the profile, and the privacy policy page. */
class AccountTest : WithBackend() {
    @Test
    fun logoutDeletesTheUserAndRestartsTheAppAtTheSplashWhichSendsToLogin() {
        App.introSeen()
        // Declared outside use so that the restart can be launched after the first scenario
        // closes.
        val restart: Intent
        TestBackend.signIn(org.robolectric.RuntimeEnvironment.getApplication())
        App().use { app ->
            app.waitFor(R.id.mainFragment)
            app.scenario.onActivity { it.findViewById<android.view.View>(R.id.cl_profile).performClick() }
            app.waitFor(R.id.profileFragment)
            app.click(R.id.btn_exit)
            app.waitFor(R.id.logoutDialog)
            app.click(R.id.cv_resume)
            // The Room user row must be gone before the restart intent is read.
            app.waitUntil("user row deleted") { app.savedUser() == null }
            restart = shadowOf(app.context as Application).nextStartedActivity
            assertEquals(MainActivity::class.java.name, restart.component?.className)
            // Masks the clear-task flag, so other flags on the intent do not affect the check.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        App(restart).use { it.waitFor(R.id.loginFragment) }
    }

    @Test
    fun privacyPolicyLinkOnLoginOpensThePolicyPage() {
        App.introSeen()
        App().use { app ->
            app.waitFor(R.id.loginFragment)
            app.click(R.id.tv_privacy)
            app.waitFor(R.id.webviewPrivacyPolicyShow)
            assertEquals("https://music-app.example/privacy_policy.html",
                shadowOf(app.view<WebView>(R.id.webview)).lastLoadedUrl)
        }
    }
}
