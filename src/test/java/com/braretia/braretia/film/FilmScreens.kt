package com.braretia.braretia.film

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.ui.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import app.binding.ChapterDetailBinding
import app.binding.PlayerBinding

/** Test support: a signed-in start of MainActivity and bounded waits for the stand-in's answers. */
class FilmScreens(val scenario: ActivityScenario<MainActivity>) {
    lateinit var activity: MainActivity

    /**
     * onActivity runs on the main thread and returns once it has, so activity is set before any
     * member is used.
     */
    init { scenario.onActivity { activity = it } }

    val nav: NavController get() = activity.navController
    /**
     * The nav host's primary navigation fragment is the screen on top; this throws if none is set.
     */
    val fragment: Fragment get() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /** Idles the main looper until [ok] holds (network answers come on OkHttp threads); bounded. */
    fun waitFor(what: String = "condition", ok: () -> Boolean) {
        // 150 tries with 40 ms sleeps bound each wait to about 6 s plus idling; the timeout
        // message names the screen reached.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return
            // Sleeping lets OkHttp threads deliver before the next idle.
            Thread.sleep(40)
        }
        throw AssertionError("timed out waiting for $what; at ${nav.currentDestination?.label}")
    }

    /** Taps view [id] (or the whole row) of row [position] of [list], as bound by its adapter. */
    fun tapRow(list: RecyclerView, position: Int, id: Int = 0) {
        val adapter = list.adapter!!
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is created and bound, so rows off screen can also be tapped.
        val holder = a.createViewHolder(list, a.getItemViewType(position))
        a.bindViewHolder(holder, position)
        (if (id == 0) holder.itemView else holder.itemView.findViewById<View>(id)).performClick()
        idle()
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)!!

    /**
     * Plays the first part of the series page [series] with its playhead at [at] ms (as playing would
     * put it); gives the player once a subtitle line shows.
     */
    fun playFirstPart(series: ChapterDetailBinding, at: Long = 0): PlayerBinding {
        tapRow(series.rvChapters, 0, R.id.btn_play)
        waitFor("player") { nav.currentDestination?.id == R.id.showFilmExoplayerFragment }
        val player = binding<PlayerBinding>()
        // Seeks only when asked; at = 0 keeps the start position.
        if (at > 0) exo().seekTo(at)
        waitFor("subtitle line") { player.tvSubtitle.text.isNotEmpty() }
        return player
    }

    /** The current screen's ExoPlayer, which decodes nothing under Robolectric: tests move its playhead. */
    fun exo(): ExoPlayer = fragment.javaClass.getDeclaredField("player").apply { isAccessible = true }.get(fragment) as ExoPlayer

    /** The current screen's own view binding (a layout's rows may repeat its ids, so no re-bind). */
    inline fun <reified B> binding(): B {
        // Walks up the superclass chain so a binding field declared in a base fragment is found
        // too; the first field whose type fits wins.
        var c: Class<*>? = fragment.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { B::class.java.isAssignableFrom(it.type) }
                ?.let { it.isAccessible = true; return it.get(fragment) as B }
            c = c.superclass
        }
        throw AssertionError("no ${B::class.java.simpleName} in ${fragment.javaClass.simpleName}")
    }

    /** Texts of every toast shown so far, the app's own toast layouts included. */
    fun toastTexts(): List<String> = shadowOf(activity.application).shownToasts.map {
        // Custom toast layouts expose their text only through R.id.text; plain toasts fall back to
        // the latest toast's text, which is not this toast's own when several were shown.
        it.view?.findViewById<android.widget.TextView>(R.id.text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        val context: Context get() = ApplicationProvider.getApplicationContext()

        /** Signs in against the stand-in, starts the app from its launcher intent and waits for home. */
        fun start(phone: String = "9120000001", subscriptionDays: Int = 0): FilmScreens {
            val token = TestBackend.signIn(context, phone)
            // The subscription is set for the token before launch, so the first screens already
            // see it.
            if (subscriptionDays > 0) StubServer.setSubscription(token, subscriptionDays)
            // Only the latest start's token is kept.
            lastToken = token
            val s = FilmScreens(TestBackend.launch())
            s.waitFor("first screen") { s.nav.currentDestination != null }
            // Whatever the first destination, goHome moves to home before the test begins.
            TestBackend.goHome(s.nav)
            s.waitFor("home") { s.nav.currentDestination?.id == R.id.mainFragment && s.fragment.view != null }
            return s
        }

        var lastToken: String = ""
    }
}
