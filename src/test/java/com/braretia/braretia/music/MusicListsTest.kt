package com.braretia.braretia.music

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.MainScreenBinding
import app.binding.MusicListBinding
import app.binding.SearchFragmentBinding
import app.binding.SearchScreenBinding
import com.braretia.braretia.R
import com.braretia.braretia.WithBackend
import com.braretia.braretia.ui.paginate_list_music.MusicListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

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
            // The newest heading lists four songs.
            assertEquals(4, app.listed(list.rvMusics))
            val newestFirst = listOf("Quiet Streets", "Run Away Home", "Paper Boats", "Morning Light")
            // The rows are read from the list's adapter: only the first rows fit on the screen.
            val songs = (list.rvMusics.adapter as ConcatAdapter).adapters.filterIsInstance<MusicListAdapter>().single()
            // Order matters here: the expected names run newest first.
            assertEquals(newestFirst, songs.snapshot().items.map { it.music.name })
            list.editText.setText("quiet")
            app.click(list.btnSearch)
            // "quiet" finds "Quiet Streets", so the match ignores case; one row remains.
            assertTrue(app.waitUntil { list.rvMusics.adapter?.itemCount == 1 })
        }
    }

    @Test
    fun anAlbumListsItsTracksOrReportsItIsNotFound() {
        SignedInApp.start().use { app ->
            ShadowToast.reset()
            // Album 99 does not exist on the test server, so the screen reports an error instead
            // of tracks.
            app.nav.navigate(R.id.listSumMusicsFragment, bundleOf("id_sum" to 99))
            // The repository reports the stand-in's 404 with its own fixed text for that code.
            assertTrue(app.waitUntil { ShadowToast.getLatestToast()?.view?.let { "خطای 404" in SignedInApp.texts(it)[0] } == true })
            // Leaves the failed screen so that the second navigation does not sit on top of it.
            app.nav.popBackStack()

            app.nav.navigate(R.id.listSumMusicsFragment, bundleOf("id_sum" to 2))
            assertTrue(app.onScreen(R.id.listSumMusicsFragment))
            val album = MusicListBinding.bind(app.screen.requireView())
            // Album 2 holds two tracks.
            assertEquals(2, app.listed(album.rvMusics))
            assertTrue(SignedInApp.texts(album.rvMusics).containsAll(listOf("Paper Boats", "Quiet Streets")))
        }
    }
}
