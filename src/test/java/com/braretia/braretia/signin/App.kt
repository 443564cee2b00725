package com.braretia.braretia.signin

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import android.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.braretia.braretia.TestBackend
import com.braretia.braretia.R
import com.braretia.braretia.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The app started from its launcher intent, and what a user sees and taps on it. */
class App(intent: android.content.Intent? = null) : AutoCloseable {
    val context: Context = ApplicationProvider.getApplicationContext()
    init {
        TestBackend.startFirebase()
    }
    val scenario: ActivityScenario<MainActivity> = ActivityScenario.launch(
        intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!)

    private val host: NavHostFragment
        get() {
            var h: NavHostFragment? = null
            scenario.onActivity { h = it.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment }
            return h!!
        }
    val destination: Int? get() = host.navController.currentDestination?.id
    val fragment: Fragment get() = host.childFragmentManager.fragments.last()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (network and timers run on other threads), at most 10 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("waited for $what (at ${destination?.let { context.resources.getResourceEntryName(it) }})", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun waitFor(destination: Int) = waitUntil("destination ${context.resources.getResourceEntryName(destination)}") { this.destination == destination }

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById<T>(id)!!

    fun click(id: Int) { view<View>(id).performClick(); idle() }

    override fun close() = scenario.close()

    companion object {
        /** A returning user: the intro was seen on an earlier start. */
        fun introSeen() = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<Context>())
            .edit().putBoolean("introduced_is_watched", true).commit()
    }
}
