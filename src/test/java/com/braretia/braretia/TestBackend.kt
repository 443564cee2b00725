package com.braretia.braretia

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.userinfo.AppConfig
import com.braretia.braretia.data.room.ArzineDatabase
import com.braretia.braretia.ui.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * Test helper: the backend stand-in on a free port with the app's base-URL setting pointed at it
 * (touch [server] before the app builds its Retrofit, e.g. from a @BeforeClass), and a signed-in
 * user as the app keeps one: a user row with the token, and the token on ApiService.
 */
object TestBackend {
    val server: StubServer by lazy {
        // Port 0 lets the server take any free port. The URL property has to be set before the app
        // builds its Retrofit, so the server is lazy and is touched early.
        StubServer.start(0).also { System.setProperty("braretia.api.url", it.baseUrl()) }
    }

    /** The app's ApiService, talking to [server] without a token. */
    val api: ApiService by lazy {
        // A separate Retrofit with no Authorization header, used only for setup calls. It does not
        // depend on the app's own client.
        Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
    }

    /**
     * The system starts the manifest's FirebaseInitProvider before the app; Robolectric starts no
     * providers, so this does. Firebase keeps static state across tests: cleared first.
     */
    fun startFirebase() {
        // Order matters. Instances left by an earlier test are cleared before the init provider
        // creates a new default app.
        FirebaseApp.clearInstancesForTest()
        // clearStoreForTest is reached by reflection. If the library renames it, this fails at run
        // time with NoSuchMethodException.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.braretia.braretia.firebaseinitprovider")
    }

    /** Starts the app as a phone does: Firebase ([startFirebase]), then MainActivity from [intent], by default the launcher's. */
    fun launch(intent: Intent? = null): ActivityScenario<MainActivity> {
        startFirebase()
        val context = ApplicationProvider.getApplicationContext<Context>()
        return ActivityScenario.launch(intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    /**
     * Goes home where the splash has not gone yet: it sends a signed-in user there only after its
     * 2 s timer and the settings and profile answers.
     */
    fun goHome(nav: NavController) {
        // Navigates only when home is not already on top, so a splash that did route home does not
        // stack a second home.
        if (nav.currentDestination?.id != R.id.mainFragment) nav.navigate(R.id.mainFragment)
    }

    /** The screen or dialog on top of [activity]'s nav host. */
    fun top(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).childFragmentManager.fragments.last()

    /** The latest toast's text, also of the app's own toast layouts (toast_red / toast_green: text in R.id.text). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /** Signs [phone] in on the stand-in only (not on this device), through its SMS-code flow; gives the token. */
    fun tokenFor(phone: String): String {
        api.sendVerifyCode(phone, "+98").execute()
        // StubServer.lastCode gives the code the server issued to this phone. body()!! fails the
        // test if the check call gives no body.
        return api.checkVerifyCode(phone, StubServer.lastCode(phone), "+98").execute().body()!!.data.api_token
    }

    /** Sends a POST to the stand-in as the user with [token] (state a test needs first); gives the answer. */
    fun post(token: String, path: String, vararg form: Pair<String, String>): String {
        // The fields are added in the order given.
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.baseUrl() + path)
            .header("Authorization", "Bearer $token").post(body).build()
        // use closes the response. body!! throws if the response has none.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Signs [phone] in through the stand-in's SMS-code flow and saves the user row; gives the token. */
    fun signIn(context: Context, phone: String = "9123456789"): String {
        val token = tokenFor(phone)
        // The app finds this row only if it opens the same database name. The database is closed
        // before launch, so the app's instance is the only one open.
        val db = Room.databaseBuilder(context, ArzineDatabase::class.java, "arzine_database").build()
        try {
            // insert suspends, so runBlocking waits until the row is written before the token is
            // returned.
            runBlocking { db.historyDao().insert(AppConfig(phoneNumber = phone, apiToken = token)) }
        } finally {
            db.close()
        }
        ApiService.sharedValue = token
        return token
    }
}

/**
 * Base of the test classes that run the app against [TestBackend]: Robolectric runs them (JUnit
 * inherits @RunWith), and the stand-in is up before each class's app builds its Retrofit.
 */
@RunWith(RobolectricTestRunner::class)
abstract class WithBackend {
    companion object {
        /**
         * Touching the lazy property starts the server on first use. Later classes reuse the same
         * server and port.
         */
        @JvmStatic @BeforeClass fun server() { TestBackend.server }
    }
}
