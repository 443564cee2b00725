/*
 * Calls AuthViewModel directly, outside any screen, with an ApiService built by AppModule and an
 * in-memory Room database. Each call reports through the screen object into reports. result waits
 * for that report and pairs it with the LiveData's value, so the SMS code, its verification and
 * the profile call run strictly one after another.
 */
package com.braretia.braretia.signin

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.di2.AppModule
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface
import com.braretia.braretia.TestBackend
import com.braretia.braretia.data.room.ArzineDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The SMS-code login against the backend stand-in through the app's AuthViewModel and its ApiService as AppModule builds it. */
@RunWith(RobolectricTestRunner::class)
class OtpLoginTest {
    private val reports = mutableListOf<String>()
    private val screen = object : ManageInternetInterface {
        override fun onSuccess() { reports += "success" }
        override fun onError(code: Int, message: String) { reports += "$code $message" }
    }

    /** Runs the main looper (Retrofit answers there) until the call reported; gives its value and report. */
    private fun <T> LiveData<T>.result(): Pair<T?, String> {
        // Polls for at most 10 s. On timeout it returns an empty report, which the assertions then
        // reject.
        val end = System.currentTimeMillis() + 10_000
        while (reports.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        shadowOf(Looper.getMainLooper()).idle()
        // reports is cleared so that the next call's report starts empty.
        return (value to reports.joinToString()).also { reports.clear() }
    }

    @Test
    fun smsCodeLoginRejectsAWrongCodeAndGivesTheTokenThatOpensTheProfile() {
        // Read only for the effect of its initialization, before AppModule builds Retrofit.
        TestBackend.server
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, ArzineDatabase::class.java).build()
        val auth = AuthViewModel(AppModule.provideApiService(AppModule.provideRetrofit()), db.historyDao(), context)
        // The shared token is reset before signing in.
        ApiService.sharedValue = ""

        val (sms, sent) = auth.confirmCode("+98", "9123456789", screen).result()
        assertEquals("success", sent)
        assertTrue(sms!!.message!!.isNotEmpty())
        val code = StubServer.lastCode("+989123456789")

        // Sends a code sure to differ from the real one: 22222 if the real one is 11111, else
        // 11111.
        assertEquals(null to "400 کد تایید اشتباه است", auth.requestOtp("9123456789", if (code == "11111") "22222" else "11111", screen).result())

        val (verify, checked) = auth.requestOtp("9123456789", code, screen).result()
        assertEquals("success", checked)
        ApiService.sharedValue = verify!!.data.api_token
        val user = auth.fetchProfile(screen).result().first!!.data
        assertEquals("9123456789", user.phone_number)
        assertFalse(user.has_subscription)

        // Appending one character gives a token the backend refuses with 401.
        ApiService.sharedValue += "x"
        val (none, refused) = auth.fetchProfile(screen).result()
        assertEquals(null, none)
        assertTrue(refused, refused.startsWith("401 "))
        db.close()
    }
}
