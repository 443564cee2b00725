/*
 * Tests the subscription screens: the plans page reached from the profile, the card-to-card sheet,
 * a web gateway payment that fails or succeeds, and the store purchase. The private helpers are
 * used in order: openPlans, payFirstPlan, then followTheGatewaysLinkBack. subscribed() reads the
 * result back from the server's get_user answer. The tests expect the gateway link to lead to the
 * success URL only after StubServer.completePayment has marked the last payment paid.
 */
package com.braretia.braretia.pay

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.home.SignedInApp
import com.braretia.braretia.home.SignedInApp.idle
import com.braretia.braretia.home.SignedInApp.nav
import com.braretia.braretia.home.SignedInApp.start
import com.braretia.braretia.home.SignedInApp.view
import com.braretia.braretia.home.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payment.PaymentUiHelper
import stubserver.StubServer

class PayTest : WithBackend() {
    /**
     * Matches the raw JSON text, so it depends on that exact field spelling with no space after
     * the colon.
     */
    private fun subscribed() = SignedInApp.get("get_user").contains("\"has_subscription\":true")

    /** The plans page of this build (web payment, or the store's with -Dstore.build=true): profile, then the subscription button. */
    private fun openPlans() {
        SignedInApp.activity.findViewById<View>(R.id.cl_profile)!!.performClick(); idle()
        view<View>(R.id.btn_repay_subscription).performClick(); idle()
        // The expected destination follows the build: myketFragment in the store build, zarinPal
        // otherwise.
        assertEquals(if (PaymentUiHelper.isStoreBuild()) R.id.myketFragment else R.id.zarinPal, nav().currentDestination?.id)
        assertTrue(waitUntil { view<RecyclerView>(R.id.view_pager).adapter?.itemCount == 3 })
    }

    /** Taps the pay button of the first plan. */
    private fun payFirstPlan() {
        val list = view<RecyclerView>(R.id.view_pager)
        @Suppress("UNCHECKED_CAST")
        val plans = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = plans.createViewHolder(list, 0)
        plans.bindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(R.id.materialButton)!!.performClick(); idle()
    }

    /** What the user does on the gateway page: follow its link back to the app. */
    private fun followTheGatewaysLinkBack(): String {
        val web = view<WebView>(R.id.webview)
        assertTrue(waitUntil { shadowOf(web).lastLoadedUrl != null })
        val page = SignedInApp.get(shadowOf(web).lastLoadedUrl.removePrefix(TestBackend.server.baseUrl()))
        // Takes the first href in the page and unescapes it; for example "a?x=1&amp;y=2" becomes
        // "a?x=1&y=2". The !! fails the test if the page has no link.
        val back = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1].replace("&amp;", "&")
        // Hands the link to the WebView's client as a tap would; the client must claim it by
        // returning true rather than let the page load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)); idle()
        return back
    }

    @Test
    fun thePlansPageListsThePlansAndTheCardToCardDetails() {
        start("9122000001").use {
            openPlans()
            assertTrue(waitUntil { view<RecyclerView>(R.id.rv_faqs).adapter?.itemCount == 1 })
            view<View>(R.id.cl_card_to_card).performClick(); idle()
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals("0000-0000-0000-0000", sheet.findViewById<TextView>(R.id.card_number)!!.text.toString())
            sheet.findViewById<View>(R.id.cv_resume)!!.performClick(); idle()
            // The sheet's cv_resume button leads to the contact screen.
            assertEquals(R.id.contactUsFragment, nav().currentDestination?.id)
        }
    }

    @Test
    fun aWebPaymentLeftUnpaidGivesNoSubscription() {
        start("9122000002").use {
            openPlans()
            payFirstPlan()
            assertEquals(R.id.webviewFragment, nav().currentDestination?.id)
            assertTrue(followTheGatewaysLinkBack().startsWith("http://payment.example/fail"))
            // After a failed return, the app stays on the plans page and the server reports no
            // subscription.
            assertEquals(R.id.zarinPal, nav().currentDestination?.id)
            assertTrue(!subscribed())
        }
    }

    @Test
    fun aCompletedWebPaymentGivesTheSubscriptionAndHomeShowsIt() {
        start("9122000003", logins = 2).use {
            // Before paying, the home crown is dimmed to 0.6 alpha; after paying, full alpha 1 is
            // expected.
            assertTrue(waitUntil { view<View>(R.id.iv_crown).alpha == 0.6f })
            openPlans()
            payFirstPlan()
            // Waits until the server has recorded a payment for this user's token, so
            // completePayment gets an id.
            assertTrue(waitUntil { StubServer.lastPaymentId(SignedInApp.token) != null })
            StubServer.completePayment(StubServer.lastPaymentId(SignedInApp.token))
            assertTrue(followTheGatewaysLinkBack().startsWith("http://payment.example/success"))
            assertEquals(R.id.zarinPal, nav().currentDestination?.id)
            assertTrue(subscribed())
            // Goes back to the home tab so the crown is redrawn with the new subscription.
            SignedInApp.activity.findViewById<View>(R.id.cl_main_page)!!.performClick(); idle()
            assertTrue(waitUntil { view<View>(R.id.iv_crown).alpha == 1f })
        }
    }

    @Test
    fun theStorePurchaseIsNeverCompletedHere() {
        start("9122000004").use {
            // the store build's plans page: from the profile in the store build, by its destination in the direct one
            if (PaymentUiHelper.isStoreBuild()) openPlans() else nav().navigate(R.id.myketFragment)
            // The direct build reaches the page by navigation alone, so the wait for three plans
            // is repeated here.
            assertTrue(waitUntil { view<RecyclerView>(R.id.view_pager).adapter?.itemCount == 3 })
            payFirstPlan()
            // The store purchase never finishes in tests: the app stays on myketFragment and no
            // subscription is granted.
            assertEquals(R.id.myketFragment, nav().currentDestination?.id)
            assertTrue(!subscribed())
        }
    }
}
