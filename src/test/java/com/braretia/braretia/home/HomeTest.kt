/*
 * Checks the signed-in home screen: slides, the latest-views strip, the crown's subscription
 * states, each card's destination, screens left mid-request, slide links, help and notification
 * sheets, search and push messages. Each test starts the app through SignedInApp with its own
 * phone number and uses the imported helpers to act on whichever fragment is on top. State a test
 * needs, such as a watched film or a subscription, is set on the server before or during the run,
 * and home is revisited so that it loads again. The two push tests work apart from home: one calls
 * the messaging service directly, and the other seeds a cached device token before start.
 */
package com.braretia.braretia.home

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.braretia.braretia.R
import com.braretia.braretia.WithBackend
import com.braretia.braretia.home.SignedInApp.click
import com.braretia.braretia.home.SignedInApp.current
import com.braretia.braretia.home.SignedInApp.nav
import com.braretia.braretia.home.SignedInApp.post
import com.braretia.braretia.home.SignedInApp.start
import com.braretia.braretia.home.SignedInApp.view
import com.braretia.braretia.home.SignedInApp.waitUntil
import com.braretia.braretia.ui.MyMessagingService
import com.braretia.braretia.ui.info_dialog.InfoBottomDialog
import com.braretia.braretia.ui.main.LatestViewsAdapter
import com.braretia.braretia.ui.main.SliderAdapter
import stubserver.StubServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTest : WithBackend() {
    /**
     * Looked up on each call in whichever fragment is on top.
     */
    private fun pager() = view<ViewPager2>(R.id.view_pager)

    @Test
    fun homeShowsTheSlidesTheLatestViewsAndTheGreenCrownOfANewUser() {
        start("9120000001").use {
            // The server gives this user three slides.
            assertTrue(waitUntil { pager().adapter!!.itemCount == 3 })
            // There are no views yet, so the latest-views block stays hidden.
            assertEquals(View.GONE, view<View>(R.id.cl_latest_views).visibility)
            // a film watched, then home again: the strip shows it, and a tap opens the film
            post("view/add", "is_complete" to "0", "progress" to "30", "total" to "100",
                "viewable_id" to "1", "viewable_type" to "film")
            // Going to search and back makes home load again and pick up the new view.
            nav().navigate(R.id.searchNewFragment); SignedInApp.idle()
            nav().popBackStack(R.id.mainFragment, false)
            val strip = { view<RecyclerView>(R.id.rv_latest_views) }
            assertTrue(waitUntil { strip().adapter?.itemCount == 1 })
            assertEquals(View.VISIBLE, view<View>(R.id.cl_latest_views).visibility)
            // A new user with one login gets the crown at full alpha.
            assertEquals(1f, view<View>(R.id.iv_crown).alpha)
            val latest = strip().adapter as LatestViewsAdapter
            // The test builds and binds row 0 itself and clicks its cl_main, which opens the
            // film's intro screen.
            val holder = latest.createViewHolder(strip(), 0)
            latest.bindViewHolder(holder, 0)
            holder.itemView.findViewById<View>(R.id.cl_main)!!.performClick()
            assertTrue(waitUntil { nav().currentDestination?.id == R.id.introduceToPlayFragment })
        }
    }

    @Test
    fun theCrownTellsHowLongTheSubscriptionLasts() {
        // Two logins make the user no longer new. before sets a 45-day subscription ahead of
        // launch, so home reads it on its first load.
        start("9120000009", logins = 2, before = { StubServer.setSubscription(SignedInApp.token, 45) }).use {
            assertTrue(waitUntil { view<View>(R.id.iv_crown).alpha == 1f })
            click(R.id.iv_crown)
            // The crown's popup is the application's latest PopupWindow; it shows the
            // active-status text and a remaining time containing the asserted word.
            val popup = shadowOf(SignedInApp.context as android.app.Application).latestPopupWindow.contentView
            assertEquals("اشتراک فعال", popup.findViewById<TextView>(R.id.tv_condition)!!.text.toString())
            assertTrue(popup.findViewById<TextView>(R.id.tv_remains)!!.text.contains("ماه"))
        }
    }

    @Test
    fun aUserWithoutSubscriptionGetsTheSheetThatLeadsToThePlans() {
        start("9120000002", logins = 2).use {
            // Without a subscription the crown is dimmed to 0.6, and the sheet appears at home
            // without any click.
            assertTrue(waitUntil { view<View>(R.id.iv_crown).alpha == 0.6f })
            val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
            assertTrue(sheet.isShowing)
            sheet.findViewById<View>(R.id.cv_resume)!!.performClick(); SignedInApp.idle()
            // The sheet's main button leads to the zarinPal destination.
            assertEquals(R.id.zarinPal, nav().currentDestination?.id)
        }
    }

    @Test
    fun everyHomeCardOpensItsScreen() {
        start("9120000003").use {
            val cards = listOf(
                R.id.cl_films to R.id.filmsWorldFragment, R.id.cl_musics to R.id.songsWorldFragment,
                R.id.cl_podcasts to R.id.podcastsWorldFragment, R.id.cl_grammars to R.id.grammarCategoryFragment,
                R.id.cl_add_word to R.id.searchWordNewFragment, R.id.cl_translator to R.id.helperTranslatorFragment,
                R.id.soldadex to R.id.soldadexStep1Fragment, R.id.cl_learn_words to R.id.learnWordsFragment,
                R.id.imageView16 to R.id.playListFragment, R.id.imageView163 to R.id.searchListFragment,
                R.id.imageView1t6 to R.id.searchNewFragment)
            for ((card, screen) in cards) {
                val v = view<View>(card)
                // Each card must be shown and laid out with a non-zero size, not only clickable,
                // so a hidden or collapsed card fails here.
                assertTrue(v.isClickable && v.isShown && v.width > 0 && v.height > 0)
                v.performClick()
                // Asserted right after the click, so each card must navigate without waiting for
                // the server.
                assertEquals(screen, nav().currentDestination?.id)
                // Back to home, so the next card is on screen.
                nav().popBackStack(R.id.mainFragment, false); SignedInApp.idle()
            }
        }
    }

    @Test
    fun screensLeftBeforeTheirAnswerArrivesDoNotCrash() {
        start("9120000010").use {
            // Each screen is left while its answer is still on the way.
            fun back() { nav().popBackStack(R.id.mainFragment, false); SignedInApp.idle() }
            StubServer.holdingAnswers {
                click(R.id.cl_learn_words); back()
                click(R.id.materialCardView3); back()
                click(R.id.imageView1t6)
                view<EditText>(R.id.editText).setText("Morning")
                click(R.id.btn_search); back()
            }
            // With a condition that is never true, waitUntil runs the main looper for the full
            // 2000 ms, giving the late replies time to reach the screens already left. The test
            // passes if nothing throws and home is still current.
            waitUntil(2000) { false }
            assertEquals(R.id.mainFragment, nav().currentDestination?.id)
        }
    }

    @Test
    fun aSlideWithAnOutsideLinkOpensItInTheApp() {
        start("9120000004").use {
            assertTrue(waitUntil { pager().adapter!!.itemCount == 3 })
            val slides = pager().adapter as SliderAdapter
            // The first slide whose action is external-link; its link must be the URL the in-app
            // WebView loads.
            val slide = slides.currentList.first { it.action == "external-link" }
            // ViewPager2's child 0 is its inner RecyclerView, used as the parent for a holder
            // built here and bound at that slide's index.
            val holder = slides.createViewHolder(pager().getChildAt(0) as RecyclerView, 0)
            slides.bindViewHolder(holder, slides.currentList.indexOf(slide))
            holder.binding.parentPage.performClick(); SignedInApp.idle()
            assertEquals(R.id.internetFragment, nav().currentDestination?.id)
            assertEquals(slide.link, shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl)
        }
    }

    @Test
    fun theHelpSheetShowsTheSectionsInstruction() {
        start("9120000005").use {
            // materialCardView3 opens the help sheet, an InfoBottomDialog, whose title fills in
            // after loading; its close button returns to home.
            click(R.id.materialCardView3)
            assertTrue(current() is InfoBottomDialog)
            assertTrue(waitUntil { view<TextView>(R.id.tv_title).text.isNotEmpty() })
            click(R.id.ic_close)
            assertEquals(R.id.mainFragment, nav().currentDestination?.id)
        }
    }

    @Test
    fun theSearchTabFindsSongsAndSaysWhenNothingMatches() {
        start("9120000006").use {
            // cl_search is on the activity, outside the home fragment, so it is looked up there.
            SignedInApp.activity.findViewById<View>(R.id.cl_search)!!.performClick(); SignedInApp.idle()
            assertEquals(R.id.searchNewFragment, nav().currentDestination?.id)
            view<EditText>(R.id.editText).setText("Morning")
            click(R.id.btn_search)
            // "Morning" matches exactly one song.
            assertTrue(waitUntil { view<RecyclerView>(R.id.rv_musics).adapter!!.itemCount == 1 })
            assertEquals(View.VISIBLE, view<View>(R.id.rv_musics).visibility)
            val songs = view<RecyclerView>(R.id.rv_musics)
            @Suppress("UNCHECKED_CAST")
            val found = songs.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val song = found.createViewHolder(songs, 0).also { found.bindViewHolder(it, 0) }
            song.itemView.findViewById<View>(R.id.rel_most_popular_songs)!!.performClick()
            assertEquals(R.id.mediaPlayerFragment, nav().currentDestination?.id)
            // popBackStack returns to search, whose box is still there for the next query.
            nav().popBackStack(); SignedInApp.idle()
            view<EditText>(R.id.editText).setText("zzzzqqq")
            click(R.id.btn_search)
            // A query with no match shows cl_nothing.
            assertTrue(waitUntil { view<View>(R.id.cl_nothing).visibility == View.VISIBLE })
        }
    }

    @Test
    fun aPushMessageShowsItsNotification() {
        // The service is created directly and handed a message whose bundle carries a notification
        // with a title and a body.
        val service = Robolectric.setupService(MyMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "New song"); putString("gcm.n.body", "Listen now")
        }))
        // Handling the message creates the myapp channel and posts notification 1001 with the
        // message's title and text.
        val nm = SignedInApp.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(nm.getNotificationChannel("myapp") != null)
        val n = shadowOf(nm).getNotification(1001)
        assertEquals("New song", shadowOf(n).contentTitle)
        assertEquals("Listen now", shadowOf(n).contentText)
    }

    @Test
    fun thePushTokenOfTheDeviceReachesTheServerFromHome() {
        // the token FCM handed this device earlier, kept where firebase-messaging keeps it
        java.io.File(SignedInApp.context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        // commit() writes synchronously, so the entry is on disk before start launches the app.
        // The token string is what the assertion below looks for.
        SignedInApp.context.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|000000000000|*",
            """{"token":"dQw4w9WgXcQ:APA91bFcmTokenOfThisDevice","appVersion":"1","timestamp":${System.currentTimeMillis()}}""").commit()
        start("9120000008").use {
            // Home sends the token to the server, and get_user returns it as fcm_refresh_token
            // once it has arrived.
            assertTrue(waitUntil { SignedInApp.get("get_user").contains("\"fcm_refresh_token\":\"dQw4w9WgXcQ:APA91bFcmTokenOfThisDevice\"") })
        }
    }

    @Test
    fun theInnerNotificationSheetOpensAndCloses() {
        start("9120000007").use {
            // The sheet is reached by navigating to it, not through a home control.
            nav().navigate(R.id.innerNotificationFragment); SignedInApp.idle()
            click(R.id.ic_close)
            assertEquals(R.id.mainFragment, nav().currentDestination?.id)
        }
    }
}
