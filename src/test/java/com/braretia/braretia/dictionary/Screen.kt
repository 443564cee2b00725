package com.braretia.braretia.dictionary

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.ui.MainActivity
import org.robolectric.Shadows.shadowOf

/** Test driver: a signed-in start of MainActivity and bounded waits for the stand-in's answers. */
class Screen(val scenario: ActivityScenario<MainActivity>) : AutoCloseable {
    lateinit var activity: MainActivity

    /**
     * In Robolectric, onActivity runs before it returns, so activity is set by the end of init.
     */
    init { scenario.onActivity { activity = it } }

    val nav: NavController
        get() = activity.navController

    /** The fragment (or dialog) on top of the nav host. */
    val top: Fragment
        get() = TestBackend.top(activity)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds (network answers come on OkHttp threads), at most ~10 s. */
    fun until(done: () -> Boolean): Boolean {
        // 200 rounds of 50 ms sleep, about 10 s plus the idle time.
        repeat(200) {
            idle()
            // done may throw while views or adapters are not there yet (for example adapter!!).
            // That counts as not done.
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Waits for the home screen; if the splash does not route a signed-in user there, goes there from the graph. */
    fun home(): Screen {
        // A timeout is ignored here; goHome then navigates home itself.
        until { nav.currentDestination?.id == R.id.mainFragment }
        TestBackend.goHome(nav)
        idle()
        return this
    }

    /** Follows a navigation action the graph declares (for screens the home cards do not open). */
    fun go(actionId: Int, args: android.os.Bundle? = null): Screen { nav.navigate(actionId, args); idle(); return this }

    fun <T : View> view(id: Int): T = top.requireView().findViewById(id)

    fun click(id: Int) { view<View>(id).performClick(); idle() }

    fun list(id: Int): RecyclerView = view<RecyclerView>(id).also { layout(it) }

    /** Lays a list out so Robolectric binds its rows. */
    fun layout(v: View) {
        // 1080 px wide and at most 4000 px tall. An unmeasured RecyclerView binds no rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    /** Row [pos] of a list, laid out (waits until the list has bound it). */
    fun row(list: RecyclerView, pos: Int): View {
        // Scrolls before laying out so an off-screen row gets bound. The !! below fails if it
        // never was.
        until { list.scrollToPosition(pos); layout(list); list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * The engine of a screen's TextToSpeech field, reported ready as a device's engine does once it
     * has started (Robolectric's engine never calls back on its own).
     */
    fun engine(owner: Any, field: String = "tts"): android.speech.tts.TextToSpeech {
        // Reads the field by name through reflection. Renaming it in the screen gives
        // NoSuchFieldException.
        val tts = owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(owner) as android.speech.tts.TextToSpeech
        shadowOf(tts).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        return tts
    }

    /** Clicks [id] inside row [pos] of a laid-out list (0: the row itself). */
    fun clickRow(list: RecyclerView, pos: Int, id: Int) {
        val r = row(list, pos)
        (if (id == 0) r else r.findViewById<View>(id)).performClick()
        idle()
    }



    override fun close() = scenario.close()

    companion object {
        /** Signs in against the stand-in (saved user row + token), then starts MainActivity from the launcher. */
        fun signedIn(): Screen {
            // The sign-in comes before launch, so the app finds the saved row when it starts.
            TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>())
            return Screen(TestBackend.launch()).home()
        }

    }
}
