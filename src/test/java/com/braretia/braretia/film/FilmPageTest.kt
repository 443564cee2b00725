/*
 * Walks a film's page in the films world. Each test signs in through FilmScreens.start with its
 * own phone number, with or without subscription days, opens a row from home and polls with
 * waitFor until network answers have landed. It checks the like count toggling, the shadowing
 * lines, the subscription card in the player, a download through the system DownloadManager that
 * holds play back, search into a paid part, a series' parts grid, and subtitle lines that follow
 * the ExoPlayer playhead. Tapping a shadowing or subtitle line opens the word sheet with the
 * tapped word as its argument.
 */
package com.braretia.braretia.film

import android.app.DownloadManager
import android.view.MotionEvent
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChapterDetailBinding
import app.binding.MainListBinding
import app.binding.MusicListBinding
import app.binding.PlayerBinding
import app.binding.PlayerFilmBinding
import app.binding.MusicSearchBinding
import androidx.recyclerview.widget.ConcatAdapter
import android.widget.TextView
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Test

/** A film's page (play, shadowing, subscription gate) and watching it with its subtitle lines. */
class FilmPageTest : WithBackend() {
    /**
     * Opens the films world from the home card, waits for its main list and taps the given row;
     * the tests below rely on row 0 being The Last Station and row 1 being City Stories.
     */
    private fun openWorldRow(s: FilmScreens, row: Int) {
        s.view<View>(R.id.cl_films).performClick()
        s.waitFor("films world") { s.nav.currentDestination?.id == R.id.filmsWorldFragment }
        val b = s.binding<MainListBinding>()
        s.waitFor("films") { (b.rvFilms.adapter?.itemCount ?: 0) > 0 }
        s.tapRow(b.rvFilms, row, R.id.rel_most_popular_songs)
    }

    @Test
    fun freeFilmPageShowsItsDetailsAndOpensShadowingAndThePlayer() {
        val s = FilmScreens.start("9120000021")
        openWorldRow(s, 0) // The Last Station, free (type 1)
        s.waitFor("film page") { s.nav.currentDestination?.id == R.id.introduceToPlayFragment }
        var page = s.binding<PlayerFilmBinding>()
        s.waitFor("film detail") { page.titleText.text.isNotEmpty() }
        assertEquals("The Last Station", page.titleText.text.toString())
        // The dialogue count text is asserted as the app formats it.
        assertEquals("4 دیالوگ", page.dialoguesText.text.toString())
        assertEquals("6", page.likeText.text.toString())
        page.likeButton.performClick()
        // A like raises the count by one, from 6 to 7, once the answer arrives.
        s.waitFor("liked") { page.likeText.text.toString() == "7" }
        // Pops straight back to home so the films card is on screen again for openWorldRow.
        s.nav.popBackStack(R.id.mainFragment, false); s.idle()
        openWorldRow(s, 0) // liked earlier: the first tap unlikes
        // The reopened page is a new fragment, so its binding is fetched again; the type comes
        // from the var.
        page = s.binding()
        s.waitFor("liked state") { page.likeText.text.toString() == "7" }
        page.likeButton.performClick()
        s.waitFor("unliked") { page.likeText.text.toString() == "6" }
        page.shadowingLayout.performClick()
        s.waitFor("shadowing") { s.nav.currentDestination?.id == R.id.shadowingFilmPlayerFragment }
        val lines = s.fragment.requireView().findViewById<RecyclerView>(R.id.rv_podcast)
        // Four lines, matching the four dialogues shown on the page.
        s.waitFor("shadowing lines") { (lines?.adapter?.itemCount ?: 0) == 4 }
        @Suppress("UNCHECKED_CAST")
        val adapter = lines.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A freshly created holder is bound for row 0, so the check covers what the adapter sets
        // regardless of what is on screen.
        val line = adapter.createViewHolder(lines, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals(null, line.itemView.findViewById<TextView>(R.id.tv_english_text).paint.maskFilter) // shown until hidden in the settings
        // Goes back to the film page to try the player from there.
        s.nav.navigateUp(); s.idle()
        s.binding<PlayerFilmBinding>().playLayout.performClick()
        s.waitFor("player") { s.nav.currentDestination?.id == R.id.showFilmExoplayerFragment }
        val player = s.binding<PlayerBinding>() // no minutes left without a subscription
        // Without a subscription the player shows its card and hides the subtitle.
        s.waitFor("subscription card") { player.cardView5.visibility == View.VISIBLE }
        assertEquals(View.GONE, player.tvSubtitle.visibility)
    }

    @Test
    fun downloadStartsOnceAndPlayWaitsForIt() {
        val s = FilmScreens.start("9120000024")
        openWorldRow(s, 0)
        s.waitFor("film page") { s.nav.currentDestination?.id == R.id.introduceToPlayFragment }
        val page = s.binding<PlayerFilmBinding>()
        // The download button is waited on together with the title, since both appear only after
        // the film detail has loaded.
        s.waitFor("film detail") { page.downloadButton.visibility == View.VISIBLE && page.titleText.text.isNotEmpty() }
        page.downloadButton.performClick(); s.idle()
        assertEquals("دانلود شروع شد", TestBackend.toastText())
        // The button hides once pressed, so a download can start only once from this page.
        assertEquals(View.GONE, page.downloadButton.visibility)
        // The shadow DownloadManager records each enqueued request; index 0 is the first one.
        val request = shadowOf(s.activity.getSystemService(DownloadManager::class.java)).getRequest(0)
        assertEquals("https://dl.filmapp.example/uploads/films/1.mp4", shadowOf(request).uri.toString())
        // With the request marked running, a tap on play finds the download in progress, so it
        // warns and stays on the film page.
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING) // the system's downloader is at it
        page.playLayout.performClick(); s.idle()
        assertEquals("لطفاً منتظر بمانید، فایل در حال دانلود است...", TestBackend.toastText())
        assertEquals(R.id.introduceToPlayFragment, s.nav.currentDestination?.id)
    }

    @Test
    fun subscribersShadowAPaidPartAndTapAWordForItsMeaning() {
        // Thirty subscription days let shadowing a paid part go through, unlike the search test in
        // FilmsWorldTest, where it is refused.
        val s = FilmScreens.start("9120000025", subscriptionDays = 30)
        s.view<View>(R.id.cl_films).performClick()
        s.waitFor("films world") { s.nav.currentDestination?.id == R.id.filmsWorldFragment }
        val world = s.binding<MainListBinding>()
        world.editText.setText("part 2")
        world.btnSearchContainer.performClick()
        s.waitFor("search screen") { s.nav.currentDestination?.id == R.id.searchFilmFragment }
        val search = s.binding<MusicSearchBinding>()
        // The search list is a ConcatAdapter whose second adapter holds the film results; exactly
        // one film matches here.
        s.waitFor("results") { (search.musicList.adapter as ConcatAdapter).adapters[1].itemCount == 1 }
        s.tapRow(search.musicList, 0, R.id.rel_most_popular_songs)
        s.waitFor("film page") { s.nav.currentDestination?.id == R.id.introduceToPlayFragment }
        val page = s.binding<PlayerFilmBinding>()
        s.waitFor("film detail") { page.titleText.text.isNotEmpty() }
        page.shadowingLayout.performClick()
        s.waitFor("shadowing") { s.nav.currentDestination?.id == R.id.shadowingFilmPlayerFragment }
        val lines = s.fragment.requireView().findViewById<RecyclerView>(R.id.rv_podcast)
        s.waitFor("shadowing lines") { (lines.adapter?.itemCount ?: 0) == 2 }
        // Uses the holder laid out on screen, not a freshly bound one, because the word tap needs
        // a real text layout.
        val row = lines.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_english_text)
        assertEquals("Turn on the light, please.", row.text.toString())
        // An ACTION_UP at (2, 2) lands at the start of the line, on its first word.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2f, 2f, 0)); s.idle()
        assertEquals(R.id.wordIdiomSplitFragment, s.nav.currentDestination?.id)
        // The tapped word travels to the word sheet as its "word" argument.
        assertEquals("Turn", s.nav.currentBackStackEntry!!.arguments!!.getString("word"))
    }

    @Test
    fun seriesPartCountOpensThePartsGridWhosePartPlays() {
        val s = FilmScreens.start("9120000026")
        // Row 1 is a series, which opens the series page rather than the film page.
        openWorldRow(s, 1) // City Stories, two parts
        s.waitFor("series page") { s.nav.currentDestination?.id == R.id.introduceFilmFragment }
        val series = s.binding<ChapterDetailBinding>()
        s.waitFor("parts") { (series.rvChapters.adapter?.itemCount ?: 0) > 0 }
        // Tapping the part count opens the grid of the series' parts.
        series.tvPart.performClick(); s.idle()
        assertEquals(R.id.partListFragment, s.nav.currentDestination?.id)
        val grid = s.binding<MusicListBinding>()
        s.waitFor("parts grid") { (grid.rvMusics.adapter?.itemCount ?: 0) == 2 }
        // Plays row 1 of the grid, the second part.
        s.tapRow(grid.rvMusics, 1, R.id.btn_play)
        s.waitFor("player") { s.nav.currentDestination?.id == R.id.showFilmExoplayerFragment }
        val args = s.nav.currentBackStackEntry!!.arguments!!
        // The player's "info" argument carries the part's id, 4 for the second part.
        assertEquals(4L, args.getLong("info")) // City Stories - Part 2
        assertEquals("mp4", args.getString("suffix"))
    }

    @Test
    fun seriesPartPlaysWithItsSubtitleLineForSubscribers() {
        val s = FilmScreens.start("9120000023", subscriptionDays = 30)
        openWorldRow(s, 1) // City Stories
        s.waitFor("series page") { s.nav.currentDestination?.id == R.id.introduceFilmFragment }
        val series = s.binding<ChapterDetailBinding>()
        s.waitFor("parts") { (series.rvChapters.adapter?.itemCount ?: 0) > 0 }
        val player = s.playFirstPart(series)
        assertEquals("City Stories - Part 1", player.tvTitle.text.toString())
        // Only the first line of the subtitle view is compared.
        assertEquals("It has rained all week.", player.tvSubtitle.text.toString().lines()[0])
        assertEquals(View.GONE, player.cardView5.visibility)
        player.tvSubtitle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2f, 2f, 0)); s.idle()
        assertEquals(R.id.wordIdiomSplitFragment, s.nav.currentDestination?.id)
        assertEquals("It", s.nav.currentBackStackEntry!!.arguments!!.getString("word"))
        s.nav.navigateUp(); s.idle()
        s.exo().seekTo(7000) // the third line; once the page that holds it is in, it still shows
        s.waitFor("third line") { player.tvSubtitle.text.startsWith("I never give up on a good story.") }
        // The waiting layout hides once the subtitle page holding that line has loaded.
        s.waitFor("its page") { player.layoutWaiting.layout.visibility != View.VISIBLE }
        // A real sleep gives background answers time to arrive before idling, so the check shows
        // the line still stands after the page came in.
        Thread.sleep(300); s.idle()
        assertEquals("I never give up on a good story.", player.tvSubtitle.text.toString().lines()[0])
    }
}
