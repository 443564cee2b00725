package com.braretia.braretia.home

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.ui.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** Test helper: the app started from its launcher intent with a signed-in user, up to home. */
object SignedInApp {
    val context: Context get() = ApplicationProvider.getApplicationContext()
    lateinit var token: String
    lateinit var activity: MainActivity

    /** Signs in ([logins] times: a second login makes the user no longer new), runs [before], launches, waits for home. */
    fun start(phone: String = "9123456789", logins: Int = 1, before: () -> Unit = {}): ActivityScenario<MainActivity> {
        // Each login replaces token; the last one is used for post and get.
        repeat(logins) { token = TestBackend.signIn(context, phone) }
        // Runs after sign-in and before launch, so server state it sets is read by the first
        // screens.
        before()
        val scenario = TestBackend.launch()
        scenario.onActivity { activity = it }
        // The splash comes first; up to 4 s are allowed, and the result is not checked.
        waitUntil(4000) { nav().currentDestination?.id == R.id.mainFragment }
        TestBackend.goHome(nav())
        // A condition that is never true runs the looper for 3 s so that home's first requests
        // settle.
        waitUntil(3000) { false }
        return scenario
    }

    fun nav(): NavController = activity.navController

    /** The fragment of the current destination (screen or dialog). */
    fun current(): Fragment = TestBackend.top(activity)
    fun <T : View> view(id: Int): T = current().requireView().findViewById(id)
    fun click(id: Int) { view<View>(id).performClick(); idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [cond] holds or [ms] pass (network replies come on OkHttp threads). */
    fun waitUntil(ms: Long = 5000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle()
            // A condition that throws, such as a !! on an adapter not yet set, counts as false.
            if (runCatching(cond).getOrDefault(false)) return true
            Thread.sleep(50)
        }
        // One last run and check after the deadline, so a reply that came during the final sleep
        // still counts.
        idle()
        return runCatching(cond).getOrDefault(false)
    }

    /** Calls the stand-in as the signed-in user (for state a test needs first). */
    fun post(path: String, vararg fields: Pair<String, String>): String = TestBackend.post(token, path, *fields)

    /**
     * as_ calls as another user's token; by default, the last signed-in user. The call blocks the
     * test thread.
     */
    fun get(path: String, as_: String = token): String = OkHttpClient().newCall(Request.Builder().url(TestBackend.server.baseUrl() + path)
        .header("Authorization", "Bearer $as_").build()).execute().use { it.body!!.string() }
}
