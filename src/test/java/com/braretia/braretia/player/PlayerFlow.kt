package com.braretia.braretia.player

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.ui.MainActivity
import com.braretia.braretia.ui.player.media_player.MediaPlayerService
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import java.time.Duration

/**
 * Test steps shared by the player and podcast tests: a signed-in start of MainActivity, bounded
 * waits for the stand-in's answers, and MediaPlayer/ExoPlayer media that Robolectric "plays".
 */
object PlayerFlow {
    /**
     * Every helper and test uses the application context, so they all share the same shadows for
     * clipboard, toasts and services.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Signs in, gives every audio URL a 20 s length, launches the app and goes home. */
    var token = ""

    fun startSignedIn(subscribedDays: Int = 0): ActivityScenario<MainActivity> {
        // A subscriber is another account, so the stand-in's subscription never leaks to other tests.
        token = TestBackend.signIn(context, if (subscribedDays > 0) "9121111111" else "9123456789")
        if (subscribedDays > 0) stubserver.StubServer.setSubscription(token, subscribedDays)
        // Every data source reports 20000 ms of audio and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(20000, 0) }
        val scenario = TestBackend.launch()
        // Gives the launch's first requests time to answer before navigation starts.
        idle(1500)
        scenario.onActivity { TestBackend.goHome(nav(it)) }
        // The home button taps need the main screen's view, not just its destination.
        waitFor(scenario) { nav(it).currentDestination?.id == R.id.mainFragment && fragment(it).view != null }
        idle(1000)
        return scenario
    }

    /**
     * Stands in for Android's service host: the player's bindService gets this MediaPlayerService's
     * binder, and [startService] delivers the player's startService intent to it.
     */
    fun serviceHost(): ServiceController<MediaPlayerService> {
        val intent = Intent(context, MediaPlayerService::class.java)
        // create() runs onCreate once. The same instance later gets both the binding and the start
        // command.
        val controller = Robolectric.buildService(MediaPlayerService::class.java, intent).create()
        // The binding has to be registered before the player calls bindService, otherwise that
        // call finds no binder.
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, MediaPlayerService::class.java), controller.get().onBind(intent))
        return controller
    }

    /** Waits for the app to start MediaPlayerService, then runs the start command as Android would. */
    fun startService(scenario: ActivityScenario<MainActivity>, host: ServiceController<MediaPlayerService>) {
        val app = shadowOf(context as Application)
        waitFor(scenario, "startService") { app.peekNextStartedService()?.component?.className == MediaPlayerService::class.java.name }
        // Flags 0 and start id 1, as for a first start.
        host.withIntent(app.nextStartedService).startCommand(0, 1)
        // Robolectric also lists the bindService intent among started services: not a start.
        if (app.peekNextStartedService()?.component?.className == MediaPlayerService::class.java.name) app.nextStartedService
    }

    fun nav(activity: MainActivity): NavController = activity.navController

    fun fragment(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper for [ms] of clock time, letting OkHttp threads answer meanwhile. */
    fun idle(ms: Long) {
        // ms is rounded up to a multiple of 100: idle(150) runs 200 ms, and idle(0) runs nothing.
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Real sleep lets network threads deliver answers between looper steps. For example,
            // idle(1500) sleeps about 300 ms.
            Thread.sleep(20)
            left -= 100
        }
    }

    fun waitFor(scenario: ActivityScenario<MainActivity>, what: String = "condition", cond: (MainActivity) -> Boolean) {
        // 150 tries of 100 ms give up after 15 s of looper time.
        repeat(150) {
            var ok = false
            // Only RuntimeExceptions count as "not yet". A failed assertion inside cond is an
            // Error and ends the test at once.
            scenario.onActivity { ok = try { cond(it) } catch (e: RuntimeException) { false } }
            if (ok) return
            idle(100)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Fails on a missing id.
     */
    fun <T : View> view(activity: MainActivity, id: Int): T = own(fragment(activity).requireView(), id)!!

    /** The screen's own view with [id], not one inside a list row (rows reuse ids such as tv_title). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> own(root: View, id: Int): T? {
        // The root is checked before the RecyclerView cut-off, so a list that itself has the id is
        // still found.
        if (root.id == id) return root as T
        if (root !is ViewGroup || root is RecyclerView) return null
        for (i in 0 until root.childCount) own<T>(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /** The drawable resource an ImageView shows. */
    fun shownRes(image: ImageView): Int = shadowOf(image.drawable).createdFromResId

    /** A finger lifted at (x, y) on [v]. */
    fun tapAt(v: View, x: Float, y: Float) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Clicks the first row of a list the way a finger does: on the row view the adapter listens to. */
    fun clickRow(list: RecyclerView, position: Int, childId: Int = 0) {
        // Measuring and laying out at 1080×1920 creates the view holders. Only rows that fit that
        // size can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) row else row.findViewById<View>(childId)).performClick()
    }
}
