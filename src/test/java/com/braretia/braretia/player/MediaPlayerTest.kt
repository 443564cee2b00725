/*
 * Runs MainActivity's player screen under Robolectric against a test backend. Each test opens
 * songs the way a user does and checks playback in MediaPlayerService, synced lyrics, the line and
 * speed buttons, the more sheet (copy, download, add to playlist), a word tap, comments and the
 * practice screen. openSong goes from home to the songs world, taps a free or paid row, waits for
 * mediaPlayerFragment, starts the service on the host from PlayerFlow.serviceHost and waits for
 * the title; tests that need the service call get() on the returned controller. moreSheetItem
 * opens the more dialog and taps one item, idling after each step.
 * MediaPlayerFragment.playbackSpeed is static state that outlives a test, so the tests that change
 * it set it back to 1f.
 */
package com.braretia.braretia.player

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.music.showtext.ShowTextAdapter
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.player.PlayerFlow.clickRow
import com.braretia.braretia.player.PlayerFlow.fragment
import com.braretia.braretia.player.PlayerFlow.idle
import com.braretia.braretia.player.PlayerFlow.nav
import com.braretia.braretia.player.PlayerFlow.shownRes
import com.braretia.braretia.player.PlayerFlow.view
import com.braretia.braretia.player.PlayerFlow.waitFor
import com.braretia.braretia.ui.MainActivity
import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment
import com.braretia.braretia.ui.player.media_player.MediaPlayerService
import com.braretia.braretia.ui.player.media_player.TextTrimmer
import com.braretia.braretia.ui.solteria.WordIdiomSplitFragment
import com.braretia.braretia.ui.text.ShowTextFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.io.File

class MediaPlayerTest : WithBackend() {
    /**
     * The cast fails with a ClassCastException if the top fragment is not the player, so the
     * helper is only used while the player is shown.
     */
    private fun player(a: MainActivity) = fragment(a) as MediaPlayerFragment

    /** Home -> songs world -> a song of a row, as a user taps it; the app starts and binds the service. */
    private fun openSong(scenario: ActivityScenario<MainActivity>, paid: Boolean = false): ServiceController<MediaPlayerService> {
        // The host is created before any tap; startService below starts the service on it once the
        // player screen is shown.
        val host = PlayerFlow.serviceHost()
        scenario.onActivity { view<View>(it, R.id.cl_musics).performClick() }
        // paid picks the recyclerView3s row, otherwise the free row.
        val row = if (paid) R.id.recyclerView3s else R.id.rv_free_musicss
        waitFor(scenario, "songs") { (view<RecyclerView>(it, row).adapter?.itemCount ?: 0) > 0 }
        scenario.onActivity {
            val list = view<RecyclerView>(it, row)
            // Picks the first song whose permission_type matches the request: with paid false that
            // is the first "free" song, with paid true the first song whose type is anything else;
            // if none matches, indexOfFirst gives -1.
            val at = (list.adapter as ShowTextAdapter).currentList.indexOfFirst { d -> (d.music.permission_type == "free") != paid }
            clickRow(list, at, R.id.rel_most_popular_songs)
        }
        waitFor(scenario, "player") { nav(it).currentDestination?.id == R.id.mediaPlayerFragment }
        PlayerFlow.startService(scenario, host)
        // An empty title means the song info has not arrived yet; the tests assert on the screen
        // only after this wait.
        waitFor(scenario, "song info") { player(it).binding.tvTitle.text.isNotEmpty() }
        return host
    }

    private fun moreSheetItem(scenario: ActivityScenario<MainActivity>, id: Int) {
        scenario.onActivity { player(it).binding.btnDialog.performClick() }
        // The first 300 ms idle lets the sheet dialog show so ShadowDialog.getLatestDialog finds
        // it; the second lets the tapped item's action run.
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle(300)
    }

    @Test
    fun aFreeSongPlaysInTheBackgroundWithSyncedLyricsAndANotification() {
        PlayerFlow.startSignedIn().use { scenario ->
            val service = openSong(scenario).get()
            // After 4500 ms of playback the lyrics show the line that starts near 4000 ms, the
            // position the next-line button jumps to in lineButtonsSeekAndSpeedAndBlurApply.
            idle(4500)
            scenario.onActivity {
                val b = player(it).binding
                assertEquals("Morning Light", b.tvTitle.text.toString())
                assertEquals("The city slowly comes alive", b.tvEnglish.text.toString())
                assertEquals("شهر آرام آرام جان می\u200cگیرد", b.tvPersian.text.toString())
                assertEquals(true, service.isPlayingSafe())
                b.btnPlay.performClick()
                // Once paused, the play button shows the play icon.
                assertEquals(R.drawable.icon_play, shownRes(b.btnPlay))
            }
            assertEquals(false, service.isPlayingSafe())
            // The media notification offers previous / play / next, each starting the service with
            // its action (the session's transport controls are not dispatched under Robolectric).
            val notification = shadowOf(service).lastForegroundNotification
            // actions[1] is the middle play/pause action; it shows the play icon because playback
            // was paused just above.
            assertEquals(android.R.drawable.ic_media_play, notification.actions[1].icon)
            // savedIntent is the intent each action's PendingIntent was built from.
            val intents = notification.actions.map { a -> shadowOf(a.actionIntent).savedIntent }
            assertEquals(listOf("PREVIOUS", "PLAY", "NEXT").map { a -> "com.braretia.braretia.ACTION_$a" }, intents.map { i -> i.action })
            assertTrue(intents.all { i -> i.component!!.className == MediaPlayerService::class.java.name })
        }
    }

    @Test
    fun aWordTappedAtTheStartOfALaterLineIsTakenWithoutTheLineBreak() {
        // In "The city\ncomes alive" index 8 is the line break and "comes" spans 9 to 13, so
        // offset 10 falls inside it and the word comes back without the newline.
        assertEquals("comes", TextTrimmer.truncateAtWord("The city\ncomes alive", 10))
    }

    @Test
    fun thePlayerLeftAtOnceDoesNotCrash() {
        PlayerFlow.startSignedIn().use { scenario ->
            PlayerFlow.serviceHost()
            scenario.onActivity { view<View>(it, R.id.cl_musics).performClick() }
            waitFor(scenario, "songs") { (view<RecyclerView>(it, R.id.rv_free_musicss).adapter?.itemCount ?: 0) > 0 }
            scenario.onActivity { clickRow(view(it, R.id.rv_free_musicss), 0, R.id.rel_most_popular_songs) }
            idle(100)
            scenario.onActivity { assertEquals(R.id.mediaPlayerFragment, nav(it).currentDestination?.id); nav(it).popBackStack() }
            // 1500 ms lets any pending work of the player that was left run, so a crash there
            // would surface before the check.
            idle(1500)
            scenario.onActivity { assertEquals(R.id.songsWorldFragment, nav(it).currentDestination?.id) }
        }
    }

    @Test
    fun lineButtonsSeekAndSpeedAndBlurApply() {
        PlayerFlow.startSignedIn().use { scenario ->
            val service = openSong(scenario).get()
            idle(1500)
            // At about 1500 ms playback is in the first line; the next-line button jumps to the
            // next line's start, near 4000 ms, and the 400 ms margin covers play after the jump.
            scenario.onActivity { player(it).binding.clNextText.performClick() }
            idle(100)
            assertTrue("at ${service.getCurrentPosition()}", service.getCurrentPosition() in 4000..4400)
            idle(1500)
            // Back in a line that has not ended: back to the previous line's start.
            scenario.onActivity { player(it).binding.clPrevText.performClick() }
            idle(100)
            assertTrue("at ${service.getCurrentPosition()}", service.getCurrentPosition() < 400)
            // From under 400 ms, the forward button has to land between 5000 and 5400 ms.
            scenario.onActivity { player(it).binding.ivForward.performClick() }
            idle(100)
            assertTrue("at ${service.getCurrentPosition()}", service.getCurrentPosition() in 5000..5400)
            scenario.onActivity {
                val b = player(it).binding
                b.tvSpeedPlay.performClick()
                // The speed choices live in a PopupWindow, found through the application shadow's
                // latestPopupWindow.
                val speeds = shadowOf(PlayerFlow.context as android.app.Application).latestPopupWindow.contentView.findViewById<LinearLayout>(R.id.container_speeds)
                (0 until speeds.childCount).map { i -> speeds.getChildAt(i) as TextView }.first { v -> v.text == "1.5" }.performClick()
                assertEquals("1.5", b.tvSpeedPlay.text.toString())
                // playbackSpeed is static and outlives the test, so it is reset to 1f right after
                // the check.
                assertEquals(1.5f, MediaPlayerFragment.playbackSpeed)
                MediaPlayerFragment.playbackSpeed = 1f
                b.switchEnglish.performClick()
                // The English switch sets a mask filter on the English line's paint only; the
                // Persian line keeps none.
                assertNotNull(b.tvEnglish.paint.maskFilter)
                assertNull(b.tvPersian.paint.maskFilter)
                // Next with a one-song queue wraps round: the song starts again.
                b.btnNext.performClick()
            }
            idle(500)
            // A position below 1000 ms while playing, 500 ms after the tap, shows the song started
            // again instead of stopping.
            assertTrue("at ${service.getCurrentPosition()}", service.getCurrentPosition() < 1000 && service.isPlayingSafe() == true)
        }
    }

    @Test
    fun likeCommentsDownloadAndAWordTap() {
        PlayerFlow.startSignedIn().use { scenario ->
            openSong(scenario)
            idle(1500)
            scenario.onActivity { player(it).binding.btnLike.performClick() }
            // The like button shows blood_heart once the like has gone through.
            waitFor(scenario, "liked") { shownRes(player(it).binding.btnLike) == R.drawable.blood_heart }
            // Copying the lyrics needs a subscription.
            moreSheetItem(scenario, R.id.cl_copy_lyrics)
            assertEquals("اشتراک شما به پایان رسیده است", ShadowToast.getTextOfLatestToast())
            // A refused copy leaves the clipboard empty.
            assertFalse((PlayerFlow.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).hasPrimaryClip())
            moreSheetItem(scenario, R.id.cl_download)
            // With no saved file, the download item queues a DownloadManager request; the loop
            // reads requests by id up to requestCount and keeps the last one found.
            val downloads = shadowOf(PlayerFlow.context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager)
            assertEquals("https://dl.melodix.example/uploads/musics/128/1.mp3", shadowOf((0..downloads.requestCount.toLong()).mapNotNull { i -> downloads.getRequest(i) }.last()).uri.toString())
            // Once downloaded, the song is shared as a content URI that the receiving app may read.
            // (Robolectric keeps the public folders outside its external storage folder; a device has them inside.)
            ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
            // The file is placed where the download item looks for a saved copy, so the next tap
            // shares it instead of downloading.
            val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lyricfa/1.mp3")
            saved.parentFile!!.mkdirs()
            saved.writeBytes(ByteArray(16))
            moreSheetItem(scenario, R.id.cl_download)
            scenario.onActivity {
                // The started activity's EXTRA_INTENT holds the share intent, as a chooser intent
                // carries it.
                val shared = shadowOf(it).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals("content", shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
                assertTrue(shared.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            }
            // Deleting the file keeps the saved copy from affecting later steps and tests.
            saved.delete()
            // A tap at x 1, y 5 falls on the first character of the English line, which is the
            // word "I".
            scenario.onActivity { PlayerFlow.tapAt(player(it).binding.tvEnglish, 1f, 5f) }
            waitFor(scenario, "meaning sheet") { nav(it).currentDestination?.id == R.id.wordIdiomSplitFragment }
            scenario.onActivity {
                val args = nav(it).currentBackStackEntry!!.arguments!!
                assertEquals("I", args.getString("word"))
                assertEquals("I wake up with the morning light", args.getString("phrase"))
                assertEquals("music", args.getString("origin_type"))
            }
            // "I" is no word of the dictionary: the sheet shows its "not found" state, the phrase's idioms.
            val sheet = { a: MainActivity -> (TestBackend.top(a) as WordIdiomSplitFragment).binding }
            waitFor(scenario, "not found state") { sheet(it).clMainWord.visibility == View.GONE && sheet(it).rvIdioms.visibility == View.VISIBLE }
            scenario.onActivity {
                assertEquals(View.GONE, sheet(it).btnWord.visibility)
                assertEquals(View.GONE, sheet(it).btnBaseWord.visibility)
                // Pops back to mediaPlayerFragment without removing it, so the player is shown
                // again.
                nav(it).popBackStack(R.id.mediaPlayerFragment, false)
            }
            waitFor(scenario, "player again") { player(it).view != null }
            scenario.onActivity { player(it).binding.btnComment.performClick() }
            waitFor(scenario, "comments") { nav(it).currentDestination?.id == R.id.commentFragment }
            scenario.onActivity {
                // The comment screen receives the song's id, 1, and the type "music".
                assertEquals(1L, nav(it).currentBackStackEntry!!.arguments!!.getLong("id"))
                assertEquals("music", nav(it).currentBackStackEntry!!.arguments!!.getString("type"))
            }
        }
    }

    @Test
    fun theSingersOtherSongAndAddingToAPlaylist() {
        PlayerFlow.startSignedIn().use { scenario ->
            val playlist = TestBackend.post(PlayerFlow.token, "insert_user_play_list", "name" to "Road trip")
            val players = mutableListOf<android.media.MediaPlayer>()
            // Every MediaPlayer created is recorded, so the last one can be checked once the
            // singer's other song plays.
            ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
            val host = openSong(scenario)
            // The singer's other songs load into rvSinger1 asynchronously.
            waitFor(scenario, "singer's songs") { (player(it).binding.rvSinger1.adapter?.itemCount ?: 0) > 0 }
            moreSheetItem(scenario, R.id.cl_add_to_playlist)
            waitFor(scenario, "playlists") { (view<RecyclerView>(it, R.id.rv_playlist).adapter?.itemCount ?: 0) > 0 }
            scenario.onActivity {
                // The playlist picker is opened with the current song's id, 1.
                assertEquals(1L, nav(it).currentBackStackEntry!!.arguments!!.getLong("id_music"))
                clickRow(view(it, R.id.rv_playlist), 0, R.id.rel_most_popular_songs)
            }
            waitFor(scenario, "back in the player") { nav(it).currentDestination?.id == R.id.mediaPlayerFragment }
            // Takes the first "id" number in the insert response as the playlist's id.
            val id = Regex("\"id\":(\\d+)").find(playlist)!!.groupValues[1]
            // The addition is checked on the backend, not on the screen.
            assertTrue(TestBackend.post(PlayerFlow.token, "get_user_playlist_musics", "playlist_id" to id).contains("Morning Light"))
            // The singer's other song opens in a new player.
            waitFor(scenario, "singer's songs again") { (player(it).binding.rvSinger1.adapter?.itemCount ?: 0) > 0 }
            scenario.onActivity { clickRow(player(it).binding.rvSinger1, 0, R.id.rel_most_popular_songs) }
            // The other song opens a new player screen, so the service is started again on the
            // same host.
            PlayerFlow.startService(scenario, host)
            waitFor(scenario, "the other song") { player(it).binding.tvTitle.text.toString() == "Run Away Home" }
            // The service now plays the new song from the stand-in.
            waitFor(scenario, "new audio") { players.last().isPlaying }
            // The newest player's data source has to be the other song's file under the backend's
            // base URL.
            assertEquals(DataSource.toDataSource(TestBackend.server.baseUrl() + "files/media/music-3.wav"), shadowOf(players.last()).dataSource)
        }
    }

    @Test
    fun practiceShowsTheFreeSongsLines() {
        PlayerFlow.startSignedIn().use { scenario ->
            openSong(scenario)
            // The listener is set after openSong, so only players created from here on, the
            // practice screen's, are recorded; players.single() fails if more than one is made.
            val players = mutableListOf<android.media.MediaPlayer>()
            ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
            scenario.onActivity { player(it).binding.clShowText.performClick() }
            waitFor(scenario, "practice") { nav(it).currentDestination?.id == R.id.showTextFragment }
            waitFor(scenario, "lines") { (view<RecyclerView>(it, R.id.rv_list_text).adapter?.itemCount ?: 0) == 4 }
            scenario.onActivity { assertEquals("Morning Light", view<TextView>(it, R.id.tv_title).text.toString()) }
            assertTrue(ShowTextFragment.getSrc().endsWith("files/media/music-1.wav"))
            // A line's button plays it; the same button, showing pause, pauses it.
            val play = { a: MainActivity -> view<RecyclerView>(a, R.id.rv_list_text).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_play) }
            // The line button is tapped only once the practice player is PREPARED.
            waitFor(scenario, "prepared") { shadowOf(players.single()).state == ShadowMediaPlayer.State.PREPARED }
            scenario.onActivity { play(it).performClick() }
            waitFor(scenario, "line plays") { players.single().isPlaying && shownRes(play(it)) == R.drawable.ic_pause_music }
            scenario.onActivity { play(it).performClick() }
            idle(300)
            scenario.onActivity { assertEquals(R.drawable.ic_play_music, shownRes(play(it))) }
            assertFalse(players.single().isPlaying)
            // Leaving the screen releases its player.
            scenario.onActivity { view<View>(it, R.id.iv_back).performClick() }
            // Leaving the screen moves the shadow player to END, the state after release().
            waitFor(scenario, "player released") { shadowOf(players.single()).state == ShadowMediaPlayer.State.END }
        }
    }

    @Test
    fun practiceAndCopyOfAPaidSongNeedASubscription() {
        PlayerFlow.startSignedIn().use { scenario ->
            openSong(scenario, paid = true)
            scenario.onActivity { player(it).binding.clShowText.performClick() }
            idle(500)
            // The toast uses a custom view, so its text is read from that view's R.id.text; the
            // screen stays on the player.
            assertEquals("در حال حاضر اشتراک فعال ندارید", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
            scenario.onActivity { assertEquals(R.id.mediaPlayerFragment, nav(it).currentDestination?.id) }
        }
        // The same song with a 30-day subscription: both copy and practice are now allowed.
        PlayerFlow.startSignedIn(subscribedDays = 30).use { scenario ->
            openSong(scenario, paid = true)
            // The lyrics have to be loaded first, since the clipboard text is compared with the
            // first line.
            waitFor(scenario, "lyrics") { player(it).lyricsLines.isNotEmpty() }
            moreSheetItem(scenario, R.id.cl_copy_lyrics)
            val clip = (PlayerFlow.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
            // The let block copies the first line's English text out of onActivity into a local,
            // so it can be compared outside the activity callback.
            assertTrue(clip.getItemAt(0).text.startsWith(scenario.let { var first = ""; it.onActivity { a -> first = player(a).lyricsLines[0].text_english!! }; first }))
            scenario.onActivity { player(it).binding.clShowText.performClick() }
            waitFor(scenario, "practice") { nav(it).currentDestination?.id == R.id.showTextFragment }
            waitFor(scenario, "lines") { (view<RecyclerView>(it, R.id.rv_list_text).adapter?.itemCount ?: 0) > 0 }
        }
    }

    /** The speed icon beside the speed label opens the speed screen; the chosen speed comes back to the player. */
    @Test
    fun theSpeedIconOpensTheSpeedScreenAndTheChosenSpeedReachesThePlayer() {
        PlayerFlow.startSignedIn().use { scenario ->
            val service = openSong(scenario).get()
            idle(1000)
            scenario.onActivity { player(it).binding.ivCrossSpeed.performClick() }
            // Waits for the speed screen's view as well, so the tap below finds the speed button.
            waitFor(scenario, "speed screen") { nav(it).currentDestination?.id == R.id.speedPlayDialogFragment && fragment(it).view != null }
            // Paused meanwhile: a playing player would ignore the speed startPlayback passes on return.
            assertEquals(false, service.isPlayingSafe())
            // x_1_25 picks a speed of 1.25.
            scenario.onActivity { fragment(it).requireView().findViewById<View>(R.id.x_1_25).performClick() }
            waitFor(scenario, "player again") { nav(it).currentDestination?.id == R.id.mediaPlayerFragment && player(it).view != null }
            // The player restarts playback with the chosen speed and shows it.
            waitFor(scenario, "playing again") { service.isPlayingSafe() == true && player(it).binding.tvSpeedPlay.text.toString() == "1.25" }
            // playbackSpeed is static and outlives the test, so it is reset to 1f right after the
            // check.
            assertEquals(1.25f, MediaPlayerFragment.playbackSpeed)
            MediaPlayerFragment.playbackSpeed = 1f
        }
    }
}
