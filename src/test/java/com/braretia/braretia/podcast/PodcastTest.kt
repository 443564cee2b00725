/*
 * Walks the signed-in app through the podcast screens with the PlayerFlow helpers. Each test
 * starts an ActivityScenario, acts on views inside onActivity, and calls waitFor between steps so
 * that network answers can arrive. openSeries goes from home to the first free series and waits
 * for its two episodes, and openEpisode then opens one of them in PodcastPlayerFragment. The tests
 * rely on episode 0 being free and episode 1 needing a subscription.
 */
package com.braretia.braretia.podcast

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.braretia.braretia.R
import com.braretia.braretia.WithBackend
import com.braretia.braretia.player.PlayerFlow
import com.braretia.braretia.player.PlayerFlow.clickRow
import com.braretia.braretia.player.PlayerFlow.fragment
import com.braretia.braretia.player.PlayerFlow.idle
import com.braretia.braretia.player.PlayerFlow.nav
import com.braretia.braretia.player.PlayerFlow.shownRes
import com.braretia.braretia.player.PlayerFlow.view
import com.braretia.braretia.player.PlayerFlow.waitFor
import com.braretia.braretia.ui.MainActivity
import com.braretia.braretia.ui.player.podcast_player.PodcastPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PodcastTest : WithBackend() {
    /**
     * The cast throws if another fragment is on top, so it is used only once the destination is
     * podcastPlayerFragment.
     */
    private fun podcastPlayer(a: MainActivity) = fragment(a) as PodcastPlayerFragment

    /** Home -> podcasts world -> the free series -> its intro with the episodes. */
    private fun openSeries(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { view<View>(it, R.id.cl_podcasts).performClick() }
        // The free series list fills from the network, so its row is clicked only after it has
        // items.
        waitFor(scenario, "free podcasts") { (view<RecyclerView>(it, R.id.rv_free_musicss).adapter?.itemCount ?: 0) > 0 }
        scenario.onActivity {
            assertEquals(R.id.podcastsWorldFragment, nav(it).currentDestination?.id)
            clickRow(view(it, R.id.rv_free_musicss), 0, R.id.rel_most_popular_songs)
        }
        // Exactly two episodes are expected: position 0 is opened as the free one and position 1
        // as the paid one.
        waitFor(scenario, "episodes") { (view<RecyclerView>(it, R.id.rv_chapters).adapter?.itemCount ?: 0) == 2 }
    }

    private fun openEpisode(scenario: ActivityScenario<MainActivity>, position: Int) {
        scenario.onActivity { clickRow(view(it, R.id.rv_chapters), position, R.id.btn_play) }
        // The destination is checked first, and && stops there while it is wrong, so the cast in
        // podcastPlayer never meets another fragment.
        waitFor(scenario, "podcast player") { nav(it).currentDestination?.id == R.id.podcastPlayerFragment && podcastPlayer(it).view != null }
        // A non-empty title shows that the podcast's details have arrived.
        waitFor(scenario, "podcast info") { podcastPlayer(it).getBinding().tvTitle.text.isNotEmpty() }
    }

    @Test
    fun aSeriesShowsItsEpisodesAndTakesALikeAndComments() {
        PlayerFlow.startSignedIn().use { scenario ->
            openSeries(scenario)
            scenario.onActivity {
                assertEquals(R.id.introducePodcastAndPartsFragment, nav(it).currentDestination?.id)
                assertEquals("Everyday English", view<TextView>(it, R.id.tv_title).text.toString())
                assertEquals("5", view<TextView>(it, R.id.tv_like).text.toString())
                view<View>(it, R.id.btn_like).performClick()
            }
            // The like is confirmed by the heart drawable the button shows; the count then goes
            // from 5 to 6.
            waitFor(scenario, "liked") { shownRes(view<ImageView>(it, R.id.btn_like)) == R.drawable.blood_heart }
            scenario.onActivity {
                assertEquals("6", view<TextView>(it, R.id.tv_like).text.toString())
                view<View>(it, R.id.btn_comment).performClick()
            }
            waitFor(scenario, "comments") { nav(it).currentDestination?.id == R.id.commentFragment }
            // The comment screen receives type podcast as its argument.
            scenario.onActivity { assertEquals("podcast", nav(it).currentBackStackEntry!!.arguments!!.getString("type")) }
        }
    }

    @Test
    fun aFreeEpisodeShowsItsLinesTakesASpeedAndAWordOpensTheMeaningSheet() {
        PlayerFlow.startSignedIn().use { scenario ->
            openSeries(scenario)
            openEpisode(scenario, 0)
            // The lyrics adapter can be null before loading, and is then counted as 0.
            waitFor(scenario, "lines") { (podcastPlayer(it).getLyricsAdapter()?.itemCount ?: 0) > 0 }
            scenario.onActivity {
                val b = podcastPlayer(it).getBinding()
                assertEquals(View.GONE, b.clSubscription.visibility)
                b.tvSpeedPlay.performClick()
                // The speed menu is a popup window, reached as the application's latest popup. Its
                // container holds one TextView per speed, and first throws if none reads 0.75.
                val speeds = shadowOf(PlayerFlow.context as android.app.Application).latestPopupWindow.contentView.findViewById<LinearLayout>(R.id.container_speeds)
                (0 until speeds.childCount).map { i -> speeds.getChildAt(i) as TextView }.first { v -> v.text == "0.75" }.performClick()
                assertEquals("0.75", b.tvSpeedPlay.text.toString())
                // Clicks the first line's English text, then keeps that row's view so that the tap
                // below lands inside its text view at x 1, y 5.
                val row = b.rvPodcast.also { l -> clickRow(l, 0, R.id.tv_english_text) }.findViewHolderForAdapterPosition(0)!!.itemView
                PlayerFlow.tapAt(row.findViewById(R.id.tv_english_text), 1f, 5f)
            }
            waitFor(scenario, "meaning sheet") { nav(it).currentDestination?.id == R.id.wordIdiomSplitFragment }
            scenario.onActivity { assertEquals("podcast", nav(it).currentBackStackEntry!!.arguments!!.getString("origin_type")) }
        }
    }

    @Test
    fun aPaidEpisodeStaysBlockedWithoutASubscription() {
        PlayerFlow.startSignedIn().use { scenario ->
            openSeries(scenario)
            openEpisode(scenario, 1)
            // A blocked episode gives nothing to wait for, so the looper runs a fixed time before
            // the checks that nothing loaded.
            idle(1000)
            scenario.onActivity {
                val b = podcastPlayer(it).getBinding()
                assertEquals(View.VISIBLE, b.clSubscription.visibility)
                assertEquals(View.GONE, b.scrollView.visibility)
                assertEquals(0, podcastPlayer(it).getLyricsAdapter()?.itemCount ?: 0)
            }
        }
        // The same episode with a 30-day subscription loads its lines and hides the subscription
        // panel.
        PlayerFlow.startSignedIn(subscribedDays = 30).use { scenario ->
            openSeries(scenario)
            openEpisode(scenario, 1)
            waitFor(scenario, "lines") { (podcastPlayer(it).getLyricsAdapter()?.itemCount ?: 0) > 0 }
            scenario.onActivity { assertEquals(View.GONE, podcastPlayer(it).getBinding().clSubscription.visibility) }
        }
    }

    @Test
    fun offlineThePodcastsWorldShowsTheNoInternetPage() {
        PlayerFlow.startSignedIn().use { scenario ->
            shadowOf(PlayerFlow.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
            scenario.onActivity { view<View>(it, R.id.cl_podcasts).performClick() }
            waitFor(scenario, "podcasts world") { nav(it).currentDestination?.id == R.id.podcastsWorldFragment && fragment(it).view != null }
            idle(300)
            scenario.onActivity {
                assertEquals(View.VISIBLE, view<View>(it, R.id.layout_no_internet).visibility)
                // The main content is hidden as INVISIBLE, not GONE.
                assertEquals(View.INVISIBLE, view<View>(it, R.id.cl_main_visible).visibility)
            }
        }
    }
}
