/*
 * Goes from the home screen's singers entry to the singer list and checks it against the backend's
 * data. It filters the list by search text, then opens one singer's page and checks the songs
 * listed there.
 */
package com.braretia.braretia.music

import app.binding.MainScreenBinding
import app.binding.MusicListStateBinding
import app.binding.MusicSearchBinding
import com.braretia.braretia.R
import com.braretia.braretia.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The singers list from the home screen, its search, and a singer's page with the singer's songs. */
class SingersTest : WithBackend() {
    @Test
    fun singersAreListedSearchedAndASingersPageListsTheirSongs() {
        SignedInApp.start().use { app ->
            app.click(MainScreenBinding.bind(app.screen.requireView()).imageView163)
            assertTrue(app.onScreen(R.id.searchListFragment))
            val singers = MusicSearchBinding.bind(app.screen.requireView())
            // The backend is expected to hold three singers.
            assertEquals(3, app.listed(singers.musicList))

            singers.searchEditText.setText("north")
            // The search runs on a click on the container, not while typing; "north" is expected
            // to match only Northwind.
            app.click(singers.searchContainer)
            assertTrue(app.waitUntil { singers.musicList.adapter?.itemCount == 1 })
            app.listed(singers.musicList)
            assertTrue(SignedInApp.texts(singers.musicList).any { "Northwind" in it })

            // getChildAt(0) exists only because listed laid the list out just before. The row's
            // rel_most_popular_songs view is what opens the singer page.
            app.click(singers.musicList.getChildAt(0).findViewById(R.id.rel_most_popular_songs))
            assertTrue(app.onScreen(R.id.listSingerFragment))
            val page = MusicListStateBinding.bind(app.screen.requireView())
            assertEquals(2, app.listed(page.rvMusics))
            assertTrue(SignedInApp.texts(page.rvMusics).containsAll(listOf("Paper Boats", "Quiet Streets")))
        }
    }
}
