/*
 * Drives the signed-in app's playlist screens through view bindings and checks each outcome twice:
 * on screen, and in the backend through names. Every test seeds its playlists in the setup lambda
 * of SignedInApp.start and keeps that ApiService in a lateinit so it can query the backend later.
 * It then opens the grid with openPlaylists. A row is read through item only after app.listed has
 * run on the same list, and a screen is bound again after each navigation instead of reusing an
 * earlier binding.
 */
package com.braretia.braretia.playlist

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CreatePlaylistDialogBinding
import app.binding.ItemPlaylistSelectBinding
import app.binding.MainScreenBinding
import app.binding.MusicPlaylistItemBinding
import app.binding.PlayerListItemBinding
import app.binding.PlaylistBinding
import app.binding.PlaylistBinding3
import app.binding.PlaylistFragmentBinding
import api.ApiService
import com.braretia.braretia.R
import com.braretia.braretia.WithBackend
import com.braretia.braretia.music.SignedInApp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Playlists: the user's list from the home screen, creating, adding songs, a playlist's songs, deleting. */
class PlaylistTest : WithBackend() {
    /**
     * Backend view of the user's playlists as name and song-count pairs, in the order the backend
     * returns them; a playlist Mix holding songs 1 and 4 gives Mix to 2. The body is forced with
     * !!, so a failed call ends the test with an exception rather than an empty list.
     */
    private fun names(api: ApiService) = api.getUserPlaylists("").execute().body()!!.data.map { it.name to it.musics.size }

    /** Home screen's playlist icon to the grid of playlists. */
    private fun openPlaylists(app: SignedInApp): PlaylistBinding {
        app.click(MainScreenBinding.bind(app.screen.requireView()).imageView16)
        assertTrue(app.onScreen(R.id.playListFragment))
        // Bound only after onScreen holds, because before that app.screen is still the home
        // screen.
        return PlaylistBinding.bind(app.screen.requireView())
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the !! fails
     * unless the list was already shown; the tests call app.listed on the list first.
     */
    private fun item(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun myPlaylistsShowOnlyTheSignedInUsersPlaylists() {
        // A playlist of another account, created before this user's app starts, which the grid
        // must not show.
        SignedInApp.otherUser("9120000002").insertUserPlayList("Not mine").execute()
        SignedInApp.start("9120000001") { it.insertUserPlayList("Road trip").execute() }.use { app ->
            val screen = openPlaylists(app)
            assertEquals(1, app.listed(screen.playlistRecyclerView))
            assertEquals("Road trip", PlayerListItemBinding.bind(item(screen.playlistRecyclerView, 0)).tvTitle.text.toString())
        }
    }

    @Test
    fun newPlaylistIsCreatedAndADuplicateNameIsRefused() {
        lateinit var api: ApiService
        SignedInApp.start("9120000003") { api = it; it.insertUserPlayList("Road trip").execute() }.use { app ->
            val screen = openPlaylists(app)
            app.click(screen.addNewPlaylist)
            assertTrue(app.onScreen(R.id.addPlayListDialog))
            val dialog = CreatePlaylistDialogBinding.bind(app.screen.requireView())
            // Differs from the seeded Road trip only in letter case, and the test expects it
            // refused.
            dialog.etPlaylist.setText("road trip")
            app.click(dialog.btnCreate)
            // Waits for either outcome: a second playlist in the backend, or the dialog's
            // clMainVisible content visible again. The next line then requires the dialog to still
            // be open.
            app.waitUntil { api.getUserPlaylists("").execute().body()!!.data.size > 1 || dialog.clMainVisible.visibility == android.view.View.VISIBLE }
            assertEquals(R.id.addPlayListDialog, app.nav.currentDestination?.id)
            dialog.etPlaylist.setText("Gym")
            app.click(dialog.btnCreate)
            assertTrue(app.onScreen(R.id.playListFragment))
            assertTrue(app.waitUntil { (screen.playlistRecyclerView.adapter?.itemCount ?: 0) == 2 })
            // The seeded playlist comes first and the new one after it, both empty; the refused
            // name added nothing.
            assertEquals(listOf("Road trip" to 0, "Gym" to 0), names(api))
        }
    }

    @Test
    fun aPlaylistsSongsAreListedAndOneIsRemoved() {
        lateinit var api: ApiService
        SignedInApp.start("9120000004") {
            api = it
            it.insertUserPlayList("Empty").execute()
            // Mix's id is needed to give it songs 1 and 4 through updatePlaylistMusics, with an
            // empty second list. Empty is inserted first, so Mix sits at grid position 1.
            val id = it.insertUserPlayList("Mix").execute().body()!!.data.id
            it.updatePlaylistMusics(id, listOf(1L, 4L), emptyList()).execute()
        }.use { app ->
            val grid = openPlaylists(app).playlistRecyclerView
            app.listed(grid)
            app.click(PlayerListItemBinding.bind(item(grid, 1)).relMostPopularSongs)
            assertTrue(app.onScreen(R.id.musicsPlayListFragment))
            val screen = PlaylistBinding3.bind(app.screen.requireView())
            assertEquals(2, app.listed(screen.rvMusics))
            // Removes the second of the two songs, so the backend count for Mix must drop from 2
            // to 1.
            app.click(MusicPlaylistItemBinding.bind(item(screen.rvMusics, 1)).deleteIcon)
            assertTrue(app.waitUntil { screen.rvMusics.adapter?.itemCount == 1 })
            assertEquals(listOf("Empty" to 0, "Mix" to 1), names(api))
            // The song left plays with the list as it is now, without the removed song.
            app.click(MusicPlaylistItemBinding.bind(item(screen.rvMusics, 0)).popularSongsCard)
            assertTrue(app.onScreen(R.id.mediaPlayerFragment))
            // The player receives the songs under list_data_details; a single entry means the
            // removed song is not among them.
            assertEquals(1, app.nav.currentBackStackEntry!!.arguments!!.getParcelableArray("list_data_details")!!.size)
        }
    }

    @Test
    fun anEmptyPlaylistsPlaceholderOpensAddingSongsAndTheCheckedSongIsAdded() {
        lateinit var api: ApiService
        SignedInApp.start("9120000005") { api = it; it.insertUserPlayList("Mix").execute() }.use { app ->
            val grid = openPlaylists(app).playlistRecyclerView
            app.listed(grid)
            app.click(PlayerListItemBinding.bind(item(grid, 0)).relMostPopularSongs)
            assertTrue(app.onScreen(R.id.musicsPlayListFragment))
            val page = PlaylistBinding3.bind(app.screen.requireView())
            // An empty playlist shows the clNothing placeholder and hides the song list entirely
            // with GONE.
            assertTrue(app.waitUntil { page.clNothing.visibility == android.view.View.VISIBLE && page.rvMusics.visibility == android.view.View.GONE })
            app.click(page.clNothing)
            assertTrue(app.onScreen(R.id.addMusicToPlayListFragment))
            val screen = PlaylistFragmentBinding.bind(app.screen.requireView())
            // The add-songs screen lists at least four songs. The first one's checkbox is ticked,
            // and addNewPlaylist on this screen saves the choice.
            assertTrue(app.listed(screen.rvPlaylist) >= 4)
            app.click(ItemPlaylistSelectBinding.bind(item(screen.rvPlaylist, 0)).cbInPlaylist)
            app.click(screen.addNewPlaylist)
            // Back on the playlist's page, which now lists the song instead of the placeholder.
            assertTrue(app.onScreen(R.id.musicsPlayListFragment))
            // Bound again instead of reusing page, since the playlist page's view can be rebuilt
            // when it returns from the back stack.
            val again = PlaylistBinding3.bind(app.screen.requireView())
            assertEquals(1, app.listed(again.rvMusics))
            assertEquals(android.view.View.GONE, again.clNothing.visibility)
            assertEquals(listOf("Mix" to 1), names(api))
        }
    }

    @Test
    fun aPlaylistIsDeletedFromItsPageThroughTheQuestionDialog() {
        lateinit var api: ApiService
        SignedInApp.start("9120000006") {
            api = it
            it.insertUserPlayList("First").execute()
            it.insertUserPlayList("Second").execute()
        }.use { app ->
            val grid = openPlaylists(app).playlistRecyclerView
            app.listed(grid)
            // Position 0 is First, the playlist inserted first.
            app.click(PlayerListItemBinding.bind(item(grid, 0)).relMostPopularSongs)
            assertTrue(app.onScreen(R.id.musicsPlayListFragment))
            app.click(PlaylistBinding3.bind(app.screen.requireView()).removePlaylist)
            assertTrue(app.onScreen(R.id.questionDeletePlayListDialog))
            // The bottom sheet's confirm button is found by the id btn_create on the sheet's own
            // view.
            app.click((app.screen as BottomSheetDialogFragment).requireView().findViewById(R.id.btn_create))
            // Not left on the deleted playlist's page: back to the list, which no longer shows it.
            assertTrue(app.onScreen(R.id.playListFragment))
            // The backend keeps only Second with no songs, and the list shown after deleting must
            // shrink to one row.
            assertEquals(listOf("Second" to 0), names(api))
            val list = PlaylistBinding.bind(app.screen.requireView()).playlistRecyclerView
            assertTrue(app.waitUntil { list.adapter?.itemCount == 1 })
        }
    }
}
