/*
 * Each test first calls App.introSeen(), then sets up a starting state and launches the app with
 * App. The starting state is one of three things: a signed-in user through TestBackend, a user row
 * written straight into the Room database, or get_setting values changed on StubServer. The test
 * then waits for the fragment the splash routes to. App runs inside use, so it is closed even when
 * a wait or an assertion fails.
 */
package com.braretia.braretia.signin

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.room.Room
import app.userinfo.AppConfig
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.data.room.ArzineDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Where the splash sends a returning user: by the saved user row and by get_setting. */
class SplashRoutingTest : WithBackend() {
    @Test
    fun signedInUserOpensMainWithTheBottomBar() {
        App.introSeen()
        TestBackend.signIn(org.robolectric.RuntimeEnvironment.getApplication())
        App().use { app ->
            app.waitFor(R.id.mainFragment)
            app.scenario.onActivity { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.bottom_nav_view).visibility) }
        }
    }

    @Test
    fun savedUserWhoseTokenTheServerRejectsIsSentToLogin() {
        App.introSeen()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(context, ArzineDatabase::class.java, "arzine_database").build()
        // The row goes into the database name the app opens, and the database is closed before App
        // starts. Its token is one the server is expected to reject, so the splash must fall back
        // to the login screen instead of trusting the saved row.
        runBlocking { db.historyDao().insert(AppConfig(1, "9120000000", apiToken = "expired-token")) }
        db.close()
        App().use { it.waitFor(R.id.loginFragment) }
    }

    @Test
    fun maintenanceModeShowsTheMaintenancePage() = withSettings("maintenance_mode" to 1) {
        App.introSeen()
        App().use { it.waitFor(R.id.maintenanceFragment) }
    }

    @Test
    fun newerVersionOnTheServerForcesTheUpdatePageWhichOpensTheDownload() =
        withSettings("app_version_code" to "2", "active_dirct_download" to "1") {
            App.introSeen()
            App().use { app ->
                app.waitFor(R.id.forceUpdateFragment)
                // Waiting for the description text before the click makes sure the page has been
                // filled from get_setting first.
                app.waitUntil("description") { app.view<TextView>(R.id.textView16).text == "Stand-in settings" }
                app.click(R.id.btn_straight_download)
                // nextStartedActivity gives the next intent started on the Robolectric
                // Application, or null. A null intent fails both assertions.
                val opened = shadowOf(app.context as Application).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, opened?.action)
                assertEquals("https://downloads.example/release.apk", opened?.dataString)
            }
        }

    /** Runs [block] with get_setting changed, then puts back the data file's values. */
    private fun withSettings(vararg changes: Pair<String, Any>, block: () -> Unit) {
        // Only these three keys can be changed. getValue throws for any other key, and only in the
        // finally block, after block has already run with that setting changed.
        val data = mapOf("maintenance_mode" to 0, "app_version_code" to "1", "active_dirct_download" to "0")
        changes.forEach { StubServer.setSetting(it.first, it.second) }
        try { block() } finally { changes.forEach { StubServer.setSetting(it.first, data.getValue(it.first)) } }
    }
}
