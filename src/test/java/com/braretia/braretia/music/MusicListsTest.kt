package com.braretia.braretia.music

import androidx.core.os.bundleOf
import app.binding.MusicListBinding
import app.binding.MusicScreenBinding
import app.binding.SearchScreenBinding
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import common.ViewTags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The music lists nothing in the app navigates to yet (their destinations have no incoming action):
 * opened from the home screen through the navigation graph with the arguments they read.
 */
@RunWith(RobolectricTestRunner::class)
class MusicListsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestBackend.server }
    }

    @Test
    fun requestedAndLevelListsAreSearchable() {
        SignedInApp.start().use { app ->
            app.nav.navigate(R.id.paginateListMusicFragment, bundleOf("status" to ViewTags.tagRequest()))
            assertTrue(app.onScreen(R.id.paginateListMusicFragment))
            var list = SearchScreenBinding.bind(app.screen.requireView())
            assertEquals(2, app.listed(list.rvMusics))
            assertTrue(SignedInApp.texts(list.rvMusics).containsAll(listOf("Run Away Home", "Quiet Streets")))

            val requested = app.screen
            app.nav.navigate(R.id.paginateListMusicFragment, bundleOf("status" to ViewTags.tagBeginner()))
            assertTrue(app.waitUntil { app.screen !== requested })
            list = SearchScreenBinding.bind(app.screen.requireView())
            assertEquals(4, app.listed(list.rvMusics))
            list.editText.setText("quiet")
            app.click(list.btnSearch)
            assertTrue(app.waitUntil { list.rvMusics.adapter?.itemCount == 1 })
        }
    }

    @Test
    fun anAlbumListsItsTracksOrReportsItIsNotFoundAndAWordListsTheSongsSingingIt() {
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

            app.nav.navigate(R.id.sliceMusicWordFragment, bundleOf("word" to "train"))
            assertTrue(app.onScreen(R.id.sliceMusicWordFragment))
            val songs = MusicScreenBinding.bind(app.screen.requireView())
            assertEquals(1, app.listed(songs.rvMusics))
            assertTrue(SignedInApp.texts(songs.rvMusics).any { "Morning Light" in it })
        }
    }
}
