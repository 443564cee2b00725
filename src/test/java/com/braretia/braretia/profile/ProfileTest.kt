/*
 * Checks the profile area of the signed-in app with the SignedInApp helpers, which act on one
 * shared activity. start signs in a phone number and gives a closeable session, click taps a view
 * and idles, and waitUntil polls a condition. openProfile waits for the user's data before tapping
 * the profile entry, and each test then follows one row to its page. Outgoing intents are read
 * with nextStarted, and server checks come back as toast text or as visible views.
 */
package com.braretia.braretia.profile

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.home.SignedInApp
import com.braretia.braretia.signin.App
import com.braretia.braretia.home.SignedInApp.click
import com.braretia.braretia.home.SignedInApp.current
import com.braretia.braretia.home.SignedInApp.idle
import com.braretia.braretia.home.SignedInApp.nav
import com.braretia.braretia.home.SignedInApp.start
import com.braretia.braretia.home.SignedInApp.view
import com.braretia.braretia.home.SignedInApp.waitUntil
import com.braretia.braretia.ui.affiliate.add.AddProfileDialog
import com.braretia.braretia.ui.profile.introducer.IntroducerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProfileTest : WithBackend() {
    private fun openProfile() {
        // The profile is opened only once the get_user answer contains has_subscription.
        assertTrue(waitUntil { SignedInApp.get("get_user").contains("has_subscription") })
        SignedInApp.activity.findViewById<View>(R.id.cl_profile)!!.performClick(); idle()
        assertEquals(R.id.profileFragment, nav().currentDestination?.id)
    }

    /**
     * Takes the next intent the activity started from Robolectric's queue; it is null if none was
     * started.
     */
    private fun nextStarted(): Intent = shadowOf(SignedInApp.activity).nextStartedActivity

    @Test
    fun theProfileShowsTheAccountAndEachRowOpensItsPage() {
        start("9121000001").use {
            openProfile()
            assertEquals("+989121000001", view<TextView>(R.id.tv_phone_number).text.toString())
            // Each profile row paired with the destination its tap must reach.
            val rows = listOf(R.id.cl_settings to R.id.settingsFragment, R.id.cl_friends to R.id.introduceFragment,
                R.id.cl_faq to R.id.faqFragment, R.id.cl_contact_us to R.id.contactUsFragment,
                R.id.cl_affiliate to R.id.affiliateFragment, R.id.cl_introducer_code to R.id.introducerDialog,
                R.id.btn_repay_subscription to R.id.zarinPal)
            for ((row, screen) in rows) {
                view<View>(row).performClick()
                assertEquals(screen, nav().currentDestination?.id)
                // Pops back to the profile and keeps it, so the next row is tapped from the
                // profile again.
                nav().popBackStack(R.id.profileFragment, false); idle()
            }
        }
    }

    @Test
    fun settingsKeepTheSwitchAndResetTheLearnedGrammars() {
        start("9121000002").use {
            openProfile()
            click(R.id.cl_settings)
            // A lambda, so the switch is looked up again each time rather than kept from a view
            // that navigation replaces.
            val switch = { view<CompoundButton>(R.id.switch_handsfree_status) }
            val was = switch().isChecked
            switch().performClick(); idle()
            // The music player's playback mode follows the hands-free switch.
            assertEquals(if (was) 0 else 1, prefs.PreferenceStore(SignedInApp.context).getPlaybackMode())
            click(R.id.btn_return)
            // btn_return resets the learned grammars, which shows only in the toast text.
            assertTrue(waitUntil { TestBackend.toastText() == "آموخته‌های گرامر خالی شد" })
            nav().navigateUp(); idle()
            click(R.id.cl_settings)
            // Settings opened anew must still show the flipped switch.
            assertEquals(!was, switch().isChecked)
        }
    }

    @Test
    fun inviteFriendsSharesTheOwnCode() {
        start("9121000003").use {
            openProfile()
            click(R.id.cl_friends)
            assertTrue(waitUntil { view<TextView>(R.id.tv_code).text.isNotEmpty() })
            val code = view<TextView>(R.id.tv_code).text.toString()
            click(R.id.iv_share)
            // The share goes through a chooser, so the send intent sits in the started intent's
            // EXTRA_INTENT.
            val shared = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, shared.action)
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(code))
        }
    }

    @Test
    fun aReferrersCodeIsCheckedThenShownOnTheProfile() {
        // a friend who already uses the app, and their own code
        val friend = SignedInApp.get("get_user", TestBackend.tokenFor("9121000004"))
        // Pulls the code_introduce value out of the friend's get_user answer; the !! fails if the
        // answer has no such field.
        val friendsCode = Regex("\"code_introduce\":\"([^\"]+)\"").find(friend)!!.groupValues[1]
        start("9121000005").use {
            openProfile()
            click(R.id.cl_introducer_code)
            view<EditText>(R.id.et_code).setText("NOSUCHCODE")
            click(R.id.btn_create)
            assertTrue(waitUntil { TestBackend.toastText() == "کد معرف معتبر نیست" })
            // An unknown code leaves the dialog open after its toast.
            assertTrue(current() is IntroducerDialog)
            view<EditText>(R.id.et_code).setText(friendsCode)
            click(R.id.btn_create)
            assertTrue(waitUntil { nav().currentDestination?.id == R.id.profileFragment })
            // After a valid code the dialog closes back to the profile, which then shows the code.
            assertEquals(View.VISIBLE, view<View>(R.id.cl_code).visibility)
            assertEquals(friendsCode, view<TextView>(R.id.tv_code).text.toString())
        }
    }

    @Test
    fun anAffiliateProfileIsCreatedAfterTheRulesAreAccepted() {
        start("9121000006").use {
            openProfile()
            click(R.id.cl_affiliate)
            assertTrue(waitUntil { view<View>(R.id.cl_no_profile).visibility == View.VISIBLE })
            // The create button stays disabled until the rules checkbox is ticked.
            assertFalse(view<View>(R.id.btn_create_profile).isEnabled)
            view<CheckBox>(R.id.check_agreement).isChecked = true
            click(R.id.btn_create_profile)
            assertTrue(current() is AddProfileDialog)
            view<EditText>(R.id.et_name).setText("Sara")
            view<EditText>(R.id.et_code).setText("ab")
            click(R.id.btn_create)
            // A two-letter code gets an error on the field and keeps the dialog open; the longer
            // code that follows is accepted and shown on the affiliate page.
            assertTrue(view<EditText>(R.id.et_code).error != null)
            assertTrue(current() is AddProfileDialog)
            view<EditText>(R.id.et_code).setText("sara2024")
            click(R.id.btn_create)
            assertTrue(waitUntil { view<View>(R.id.cl_has_profile).visibility == View.VISIBLE })
            assertEquals("sara2024", view<TextView>(R.id.tv_code).text.toString())
        }
    }

    @Test
    fun theFaqListsTheAnswersAndLeadsToSupport() {
        start("9121000007").use {
            openProfile()
            click(R.id.cl_faq)
            assertTrue(waitUntil { (view<RecyclerView>(R.id.rv_faqs).adapter?.itemCount ?: 0) > 0 })
            click(R.id.btn_contact_us)
            assertEquals(R.id.contactUsFragment, nav().currentDestination?.id)
        }
    }

    @Test
    fun contactSupportOpensTheCallerAndTheMessenger() {
        start("9121000008", before = { App.introSeen() }).use { // a returning user: the splash stores the settings
            openProfile()
            click(R.id.cl_contact_us)
            // The support number comes from the settings the splash stored.
            assertEquals("+10000000003", view<TextView>(R.id.tv_call).text.toString())
            click(R.id.cl_phone_number)
            val call = nextStarted()
            assertEquals(Intent.ACTION_DIAL, call.action)
            // Tapping the number starts a dial intent with a tel URI, and the messenger row then
            // starts a web link.
            assertEquals("tel", call.data!!.scheme)
            click(R.id.cl_instagram)
            assertTrue(nextStarted().data!!.toString().startsWith("http://instagram.com/"))
        }
    }
}
