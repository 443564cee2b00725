package com.braretia.braretia.signin

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import android.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.braretia.braretia.TestBackend
import com.braretia.braretia.data.room.ArzineDatabase
import com.braretia.braretia.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The app started from its launcher intent, and what a user sees and taps on it. */
class App(intent: android.content.Intent? = null) : AutoCloseable {
    val context: Context = ApplicationProvider.getApplicationContext()
    val scenario: ActivityScenario<MainActivity> = TestBackend.launch(intent)
    /**
     * onActivity runs its block before returning, so a is set by then. The activity is fetched
     * again on every read because it may have been recreated.
     */
    private val activity: MainActivity
        get() {
            var a: MainActivity? = null
            scenario.onActivity { a = it }
            return a!!
        }

    val destination: Int? get() = activity.navController.currentDestination?.id
    val fragment: Fragment get() = TestBackend.top(activity)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (network and timers run on other threads), at most 10 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // Deadline of 10 000 ms from the first check.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            // The failure names what was awaited and the current destination's resource name, or
            // null when there is none.
            assertTrue("waited for $what (at ${destination?.let { context.resources.getResourceEntryName(it) }})", System.currentTimeMillis() < end)
            // Sleeping gives the network and timer threads time between looper runs.
            Thread.sleep(20)
        }
    }

    fun waitFor(destination: Int) = waitUntil("destination ${context.resources.getResourceEntryName(destination)}") { this.destination == destination }

    /**
     * Looks only inside the top fragment's view; the !! fails at once when the id is not there.
     */
    fun <T : View> view(id: Int): T = fragment.requireView().findViewById<T>(id)!!

    fun click(id: Int) { view<View>(id).performClick(); idle() }

    /** The user row the app keeps, or null. */
    fun savedUser() = Room.databaseBuilder(context, ArzineDatabase::class.java, "arzine_database").build()
        .let { db -> try { runBlocking { db.historyDao().observeUserInfo().first() } } finally { db.close() } }

    override fun close() = scenario.close()

    companion object {
        /** A returning user: the intro was seen on an earlier start. */
        fun introSeen() = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<Context>())
            .edit().putBoolean("introduced_is_watched", true).commit()
    }
}
