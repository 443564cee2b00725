package com.braretia.braretia.music

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.ui.MainActivity
import api.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.robolectric.Shadows.shadowOf

/** A signed-in user's app, started from the launcher intent, with the helpers the music and playlist tests share. */
class SignedInApp private constructor(val scenario: ActivityScenario<MainActivity>) : AutoCloseable {
    /**
     * Set in start through onActivity. Reading it before then throws.
     */
    lateinit var activity: MainActivity

    val nav: NavController
        get() = activity.navController

    /** The screen on top (the nav host's current fragment, or a dialog above it). */
    val screen: Fragment
        get() = TestBackend.top(activity)

    /** Idles the main looper and lets OkHttp threads answer until [done] holds (at most ~10 s). */
    fun waitUntil(done: () -> Boolean): Boolean {
        // 100 rounds of 100 ms bound the wait to about 10 s. Each round idles the main looper
        // first, so callbacks posted from network threads run before done is checked.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // Sleeping gives the OkHttp threads time to answer. Idling the looper alone does not
            // advance them.
            Thread.sleep(100)
        }
        // Callers assert on this result. False means the condition never held in time.
        return false
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun onScreen(id: Int): Boolean = waitUntil { nav.currentDestination?.id == id }

    /**
     * Idles after the click so the work its listener posts runs before the caller checks.
     */
    fun click(view: View) { view.performClick(); idle() }

    /** Lays a list out (Robolectric does not lay out on its own) and gives its item count once it has items. */
    fun listed(list: RecyclerView): Int {
        // The wait's result is ignored, so an empty list is still laid out and gives 0.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Exact 1080x1920 specs give a phone-sized viewport. Only rows that fit in it get view
        // holders, which is why tests read later rows from the adapter.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        idle()
        return list.adapter?.itemCount ?: 0
    }

    override fun close() = scenario.close()

    companion object {
        /** Signs [phone] in, lets [before] set up the user's server state, starts the app and waits for the home screen. */
        fun start(phone: String = "9123456789", before: (ApiService) -> Unit = {}): SignedInApp {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // The server state is set up with a separate ApiService on the new token before
            // launch, so the app's first requests already see it.
            before(api(TestBackend.signIn(context, phone)))
            val app = SignedInApp(TestBackend.launch())
            app.scenario.onActivity { app.activity = it }
            // If the app does not land on the home screen, it is sent there and waited for once
            // more. That second result is not checked.
            if (!app.onScreen(R.id.mainFragment)) {
                TestBackend.goHome(app.nav)
                app.onScreen(R.id.mainFragment)
            }
            return app
        }

        /** The app's ApiService on the stand-in as the user with [token]. */
        fun api(token: String): ApiService = Retrofit.Builder().baseUrl(TestBackend.server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

        /** Another user's ApiService, signed in through the stand-in's SMS-code flow only. */
        fun otherUser(phone: String): ApiService = api(TestBackend.tokenFor(phone))

        /** Every text shown under [view]. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
