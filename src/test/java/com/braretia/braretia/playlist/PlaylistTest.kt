package com.braretia.braretia.playlist

import android.widget.TextView
import androidx.core.os.bundleOf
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
import com.braretia.braretia.TestBackend
import com.braretia.braretia.music.SignedInApp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Playlists: the user's list from the home screen, creating, adding songs, a playlist's songs, deleting. */
@RunWith(RobolectricTestRunner::class)
class PlaylistTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestBackend.server }
    }

    private fun names(api: ApiService) = api.getUserPlaylists("").execute().body()!!.data.map { it.name to it.musics.size }

    /** Home screen's playlist icon to the grid of playlists. */
    private fun openPlaylists(app: SignedInApp): PlaylistBinding {
        app.click(MainScreenBinding.bind(app.screen.requireView()).imageView16)
        assertTrue(app.onScreen(R.id.playListFragment))
        return PlaylistBinding.bind(app.screen.requireView())
    }

    private fun item(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun myPlaylistsShowOnlyTheSignedInUsersPlaylists() {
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
            dialog.etPlaylist.setText("road trip")
            app.click(dialog.btnCreate)
            app.waitUntil { api.getUserPlaylists("").execute().body()!!.data.size > 1 || dialog.clMainVisible.visibility == android.view.View.VISIBLE }
            assertEquals(R.id.addPlayListDialog, app.nav.currentDestination?.id)
            dialog.etPlaylist.setText("Gym")
            app.click(dialog.btnCreate)
            assertTrue(app.onScreen(R.id.playListFragment))
            assertTrue(app.waitUntil { (screen.playlistRecyclerView.adapter?.itemCount ?: 0) == 2 })
            assertEquals(listOf("Road trip" to 0, "Gym" to 0), names(api))
        }
    }

    @Test
    fun aPlaylistsSongsAreListedAndOneIsRemoved() {
        lateinit var api: ApiService
        SignedInApp.start("9120000004") {
            api = it
            it.insertUserPlayList("Empty").execute()
            val id = it.insertUserPlayList("Mix").execute().body()!!.data.id
            it.updatePlaylistMusics(id, listOf(1L, 4L), emptyList()).execute()
        }.use { app ->
            val grid = openPlaylists(app).playlistRecyclerView
            app.listed(grid)
            app.click(PlayerListItemBinding.bind(item(grid, 1)).relMostPopularSongs)
            assertTrue(app.onScreen(R.id.musicsPlayListFragment))
            val screen = PlaylistBinding3.bind(app.screen.requireView())
            assertEquals(2, app.listed(screen.rvMusics))
            app.click(MusicPlaylistItemBinding.bind(item(screen.rvMusics, 0)).deleteIcon)
            assertTrue(app.waitUntil { screen.rvMusics.adapter?.itemCount == 1 })
            assertEquals(listOf("Empty" to 0, "Mix" to 1), names(api))
        }
    }

    @Test
    fun checkedSongsAreAddedToThePlaylist() {
        lateinit var api: ApiService
        var id = 0
        SignedInApp.start("9120000005") { api = it; id = it.insertUserPlayList("Mix").execute().body()!!.data.id }.use { app ->
            openPlaylists(app)
            app.nav.navigate(R.id.addMusicToPlayListFragment, bundleOf("play_list_id" to id))
            assertTrue(app.onScreen(R.id.addMusicToPlayListFragment))
            val screen = PlaylistFragmentBinding.bind(app.screen.requireView())
            assertTrue(app.listed(screen.rvPlaylist) >= 4)
            app.click(ItemPlaylistSelectBinding.bind(item(screen.rvPlaylist, 0)).cbInPlaylist)
            app.click(screen.addNewPlaylist)
            assertTrue(app.onScreen(R.id.playListFragment))
            assertEquals(listOf("Mix" to 1), names(api))
        }
    }

    @Test
    fun aPlaylistIsDeletedFromItsPageAndFromTheQuestionDialog() {
        lateinit var api: ApiService
        var second = 0
        SignedInApp.start("9120000006") {
            api = it
            it.insertUserPlayList("First").execute()
            second = it.insertUserPlayList("Second").execute().body()!!.data.id
        }.use { app ->
            val grid = openPlaylists(app).playlistRecyclerView
            app.listed(grid)
            app.click(PlayerListItemBinding.bind(item(grid, 0)).relMostPopularSongs)
            assertTrue(app.onScreen(R.id.musicsPlayListFragment))
            app.click(PlaylistBinding3.bind(app.screen.requireView()).removePlaylist)
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_create))
            assertTrue(app.onScreen(R.id.playListFragment))
            assertEquals(listOf("Second" to 0), names(api))

            app.nav.navigate(R.id.questionDeletePlayListDialog, bundleOf("play_list_id" to second))
            assertTrue(app.onScreen(R.id.questionDeletePlayListDialog))
            app.click((app.screen as BottomSheetDialogFragment).requireView().findViewById(R.id.btn_create))
            assertTrue(app.onScreen(R.id.playListFragment))
            assertEquals(emptyList<Pair<String, Int>>(), names(api))
        }
    }
}
