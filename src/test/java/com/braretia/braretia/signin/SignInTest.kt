package com.braretia.braretia.signin

import android.widget.EditText
import android.widget.TextView
import androidx.room.Room
import api.ApiService
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.data.room.ArzineDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Signing in from the app's first start: phone with an SMS code, email, Google. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestBackend.server }
    }

    private fun App.savedUser() = Room.databaseBuilder(context, ArzineDatabase::class.java, "arzine_database").build()
        .let { db -> try { runBlocking { db.historyDao().observeUserInfo().first() } } finally { db.close() } }

    @Test
    fun firstStartIntroThenPhoneLoginWithCountryAndSmsCodeOpensMainWithSavedUser() = App().use { app ->
        app.waitFor(R.id.sliderIntroduceFragment)
        app.click(R.id.tv_pass)
        app.waitFor(R.id.loginFragment)

        app.click(R.id.tv_code)
        app.waitFor(R.id.countryFragment)
        app.waitUntil("country list") { app.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_countries).childCount == 1 }
        app.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_countries).getChildAt(0).findViewById<android.view.View>(R.id.rel_most_popular_songs).performClick()
        app.waitFor(R.id.loginFragment)
        assertEquals(true, app.view<TextView>(R.id.tv_code).text.endsWith("+98"))

        app.view<EditText>(R.id.et_phone).setText("09123456789")
        app.click(R.id.fl_login)
        app.waitFor(R.id.activateCodeFragment)

        val code = StubServer.lastCode("+989123456789")
        app.view<EditText>(R.id.otp_view).setText(if (code == "11111") "22222" else "11111")
        app.waitUntil("wrong-code toast") { ShadowToast.shownToastCount() > 0 }
        assertEquals(R.id.activateCodeFragment, app.destination)

        app.view<EditText>(R.id.otp_view).setText(code)
        app.waitFor(R.id.mainFragment)
        app.waitUntil("saved user row") { app.savedUser() != null }
        val user = app.savedUser()!!
        assertEquals("9123456789", user.phoneNumber)
        assertEquals(user.token, ApiService.sharedValue)
    }
}
