package com.braretia.braretia.music

import android.media.MediaPlayer
import android.os.Environment
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.MainScreenBinding
import app.binding.MusicItemBinding
import app.binding.MusicListBinding
import app.binding.SearchFragmentBinding
import app.binding.SearchScreenBinding
import com.braretia.braretia.R
import com.braretia.braretia.WithBackend
import com.braretia.braretia.ui.paginate_list_music.MusicListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException

/**
 * The latest-songs list, opened from the songs world's "newest" heading; and the album's track list, which
 * nothing in the app navigates to (no screen shows an album id), opened through the navigation graph.
 * (Songs whose lyrics hold a word: the songs world's lyrics search, SongsWorldTest.)
 */
class MusicListsTest : WithBackend() {
    @Test
    fun theNewestHeadingOpensTheLatestSongsNewestFirstAndTheyAreSearchable() {
        SignedInApp.start().use { app ->
            app.click(MainScreenBinding.bind(app.screen.requireView()).clMusics)
            assertTrue(app.onScreen(R.id.songsWorldFragment))
            val world = SearchFragmentBinding.bind(app.screen.requireView())
            assertTrue(app.waitUntil { (world.rvNewests.adapter?.itemCount ?: 0) > 0 })
            app.click(world.tvNewest)
            assertTrue(app.onScreen(R.id.paginateListMusicFragment))
            val list = SearchScreenBinding.bind(app.screen.requireView())
            assertEquals(4, app.listed(list.rvMusics))
            val newestFirst = listOf("Quiet Streets", "Run Away Home", "Paper Boats", "Morning Light")
            // The rows are read from the list's adapter: only the first rows fit on the screen.
            val songs = (list.rvMusics.adapter as ConcatAdapter).adapters.filterIsInstance<MusicListAdapter>().single()
            assertEquals(newestFirst, songs.snapshot().items.map { it.music.name })
            // A row that showed B1's orange level text shows the next level in the label's own colour.
            val row = songs.onCreateViewHolder(list.rvMusics, 0)
            val label = row.itemView.findViewById<TextView>(R.id.tv_level)
            val ownColour = label.currentTextColor
            songs.snapshot().items.forEach { row.bind(it) }
            assertEquals("A2", label.text.toString())
            assertEquals(ownColour, label.currentTextColor)
            // A saved copy that can't be read is not started: the player is left as it was, not in error.
            val players = mutableListOf<MediaPlayer>()
            ShadowMediaPlayer.setCreateListener { player, shadow -> players.add(player); shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
            val saved = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC + "/4.mp3")
            saved.parentFile!!.mkdirs()
            saved.writeBytes(ByteArray(16))
            ShadowMediaPlayer.addException(DataSource.toDataSource(saved.path), IOException("unreadable"))
            app.click(MusicItemBinding.bind(list.rvMusics.findViewHolderForAdapterPosition(0)!!.itemView).ivPlay)
            app.idle()
            assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(players.single()).state)
            list.editText.setText("quiet")
            app.click(list.btnSearch)
            assertTrue(app.waitUntil { list.rvMusics.adapter?.itemCount == 1 })
        }
    }

    @Test
    fun anAlbumListsItsTracksOrReportsItIsNotFound() {
        SignedInApp.start().use { app ->
            ShadowToast.reset()
            app.nav.navigate(R.id.listSumMusicsFragment, bundleOf("id_sum" to 99))
            // The repository reports the stand-in's 404 with its own fixed text for that code.
            assertTrue(app.waitUntil { ShadowToast.getLatestToast()?.view?.let { "خطای 404" in SignedInApp.texts(it)[0] } == true })
            app.nav.popBackStack()

            app.nav.navigate(R.id.listSumMusicsFragment, bundleOf("id_sum" to 2))
            assertTrue(app.onScreen(R.id.listSumMusicsFragment))
            val album = MusicListBinding.bind(app.screen.requireView())
            assertEquals(2, app.listed(album.rvMusics))
            assertTrue(SignedInApp.texts(album.rvMusics).containsAll(listOf("Paper Boats", "Quiet Streets")))
        }
    }
}
