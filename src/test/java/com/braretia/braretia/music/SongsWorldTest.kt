/*
 * Drives the signed-in app under Robolectric from the home card into the songs world, and checks
 * its lists, its search box, and playback of a demo and of lyric lines. openSongsWorld taps the
 * home card and returns a binding to the songs world. search then picks the songs or lyrics radio
 * button, fills the search field, taps search and returns a binding to the results screen, so it
 * has to be called while the songs world is showing. Each test starts its own app with
 * SignedInApp.start() and closes it through use.
 */
package com.braretia.braretia.music

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import app.binding.MainScreenBinding
import app.binding.SearchBinding
import app.binding.SearchFragmentBinding
import app.music.showtext.ShowTextAdapter
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.braretia.braretia.R
import com.braretia.braretia.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Songs world from the home card: its rows, and its search box for songs or for lyrics containing a word. */
class SongsWorldTest : WithBackend() {
    /**
     * Taps the home card and fails unless navigation lands on songsWorldFragment; the returned
     * binding is bound to whatever view that screen has at that moment.
     */
    private fun openSongsWorld(app: SignedInApp): SearchFragmentBinding {
        app.click(MainScreenBinding.bind(app.screen.requireView()).clMusics)
        assertTrue(app.onScreen(R.id.songsWorldFragment))
        return SearchFragmentBinding.bind(app.screen.requireView())
    }

    /**
     * Binds the screen shown now instead of taking a binding as an argument, so it only works
     * while the songs world is shown; lyrics true taps the lyrics radio button, false the songs
     * one.
     */
    private fun search(app: SignedInApp, lyrics: Boolean, text: String): SearchBinding {
        val world = SearchFragmentBinding.bind(app.screen.requireView())
        app.click(if (lyrics) world.radioLyrics else world.radioSongs)
        world.searchInput.setText(text)
        app.click(world.btnSearchContainer)
        // Fails the test if the query leads anywhere but the results screen.
        assertTrue(app.onScreen(R.id.searchMusicAndLyricsFragment))
        return SearchBinding.bind(app.screen.requireView())
    }

    @Test
    fun songsWorldShowsItsRowsPlaysADemoAndFindsSongsByName() {
        SignedInApp.start().use { app ->
            val world = openSongsWorld(app)
            // Only the first row's count is fixed at four; the other rows only need to be
            // non-empty.
            assertEquals(4, app.listed(world.recyclerView3s))
            assertTrue(app.listed(world.rvFreeMusicss) > 0)
            assertTrue(app.listed(world.rvCategories) > 0)
            assertTrue(SignedInApp.texts(world.rvNewests).isNotEmpty())

            // A row's play button plays the song's demo from its start.
            val music = (world.recyclerView3s.adapter as ShowTextAdapter).currentList[0].music
            var player: ShadowMediaPlayer? = null
            // The listener keeps the shadow of the last player created, so the assertions below
            // read the player that the tap makes.
            ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
            // Registers media info for the demo's source with a duration 60000 ms past end_demo,
            // so the shadow player can take that source and seek to start_demo inside it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.music_source), ShadowMediaPlayer.MediaInfo(music.end_demo + 60000, 0))
            // Scrolling to row 0 and idling lays the row out, so findViewHolderForAdapterPosition
            // below returns a holder instead of null.
            world.recyclerView3s.scrollToPosition(0)
            app.idle()
            app.click(world.recyclerView3s.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_play))
            assertTrue(app.waitUntil { player?.state == ShadowMediaPlayer.State.STARTED })
            // A position of at least start_demo shows that playback began at the demo's start and
            // not at 0.
            assertTrue(player!!.currentPositionRaw >= music.start_demo)

            val result = search(app, lyrics = false, text = "paper")
            assertEquals(1, app.listed(result.rvMusics))
            assertTrue("Paper Boats" in SignedInApp.texts(result.rvMusics))
        }
    }

    @Test
    fun lyricsSearchFindsSongsWithTheWordAndAOneLetterQueryIsRefused() {
        SignedInApp.start().use { app ->
            val world = openSongsWorld(app)
            // A one-letter query is refused: no navigation happens, so the current destination
            // stays songsWorldFragment.
            world.searchInput.setText("m")
            app.click(world.btnSearchContainer)
            assertEquals(R.id.songsWorldFragment, app.nav.currentDestination?.id)

            // Players refuse calls out of their state, as a device's do.
            ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
            // Every source gets a 60000 ms duration, so the lyric-line player can prepare whatever
            // source the card hands it.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
            val result = search(app, lyrics = true, text = "train")
            assertEquals(1, app.listed(result.rvMusics))
            assertTrue(SignedInApp.texts(result.rvMusics).any { "Morning Light" in it })
            assertEquals(View.VISIBLE, result.rvMusics.visibility)
            // A tap on a line's play button in the card plays the line, a tap on its pause icon pauses
            // it, and the next tap plays it again.
            val lines = result.rvMusics.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_list_text)
            // Called only to lay the inner list out, so its first row exists; the count it returns
            // is not checked.
            app.listed(lines)
            val play = lines.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_play)
            // Runs the play-then-pause cycle twice, so the second round checks that a paused line
            // plays again.
            repeat(2) {
                app.click(play)
                // The pause icon shows only once the player has started, which happens
                // asynchronously, so this step waits; the play icon after the pause is checked
                // after a plain idle.
                assertTrue(app.waitUntil { shadowOf(play.drawable).createdFromResId == R.drawable.ic_pause_music })
                app.click(play)
                app.idle()
                assertEquals(R.drawable.ic_play_music, shadowOf(play.drawable).createdFromResId)
            }
        }
    }

    @Test
    fun tappingSongsOrLyricsOnTheResultsSwitchesTheSearch() {
        SignedInApp.start().use { app ->
            openSongsWorld(app)
            val result = search(app, lyrics = true, text = "train")
            // The results are laid out first so the radio button below acts on a filled results
            // screen.
            app.listed(result.rvMusics)
            result.editText.setText("paper")
            // Switching to songs reruns the search with the edited text, "paper" in place of
            // "train".
            app.click(result.radioSongs)
            assertFalse(result.radioLyrics.isChecked)
            // Each try lays the list out again, because the new results arrive asynchronously.
            assertTrue(app.waitUntil { app.listed(result.rvMusics); "Paper Boats" in SignedInApp.texts(result.rvMusics) })
        }
    }
}
