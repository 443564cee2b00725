/*
 * Covers the films world reached from the home card: its lists, its search box, the all-films list
 * and how each kind of entry opens. Type 1 films and type 2 series with parts open a page with
 * their parts, and type 3 series show season tabs. Helpers open the world and wait until its films
 * list has rows; tests then tap rows with FilmScreens.tapRow and wait on the destination and on
 * adapter counts. With a subscription, a part's first subtitle line and title are checked in the
 * player; without one, shadowing a paid part is refused with a toast.
 */
package com.braretia.braretia.film

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChapterDetailBinding
import app.binding.MainListBinding
import app.binding.MusicSearchBinding
import app.binding.PlayerFilmBinding
import app.binding.SearchScreenBinding
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Test

/** Films world (home card), its search and a series page. */
class FilmsWorldTest : WithBackend() {
    /**
     * Gives the world's binding only once its main films list has at least one row.
     */
    private fun openFilmsWorld(s: FilmScreens): MainListBinding {
        s.view<View>(R.id.cl_films).performClick()
        s.waitFor("films world") { s.nav.currentDestination?.id == R.id.filmsWorldFragment }
        val b = s.binding<MainListBinding>()
        s.waitFor("films") { (b.rvFilms.adapter?.itemCount ?: 0) > 0 }
        return b
    }

    @Test
    fun homeFilmsCardShowsTheFilmsAndASeriesOpensWithItsParts() {
        val s = FilmScreens.start("9120000011")
        val world = openFilmsWorld(s)
        // Three films in the main list and one in the free list.
        assertEquals(3, world.rvFilms.adapter!!.itemCount)
        assertEquals(1, world.rvFreeFilms.adapter!!.itemCount)
        s.tapRow(world.rvFilms, 1, R.id.rel_most_popular_songs) // City Stories, a series (type 2)
        s.waitFor("series page") { s.nav.currentDestination?.id == R.id.introduceFilmFragment }
        val series = s.binding<ChapterDetailBinding>()
        s.waitFor("series detail") { series.tvTitle.text.isNotEmpty() }
        assertEquals("City Stories", series.tvTitle.text.toString())
        // The part count is shown as text, two parts for this series.
        assertEquals("شامل 2 قسمت", series.tvPart.text.toString())
        assertEquals(2, series.rvChapters.adapter!!.itemCount)
    }

    /** Searches the films world for [text]; gives the search screen. */
    private fun search(s: FilmScreens, world: MainListBinding, text: String): MusicSearchBinding {
        // Gives the search screen without waiting for results; callers wait on the second adapter
        // of its list.
        world.editText.setText(text)
        world.btnSearchContainer.performClick()
        s.waitFor("search screen") { s.nav.currentDestination?.id == R.id.searchFilmFragment }
        return s.binding()
    }

    @Test
    fun searchNeedsTwoLettersThenListsTheMatchingFilmsWhosePaidShadowingIsGated() {
        val s = FilmScreens.start("9120000012")
        val world = openFilmsWorld(s)
        // A single letter is refused with a toast before any navigation happens.
        world.editText.setText("C")
        world.btnSearchContainer.performClick()
        // The refusal needs no network answer, so one idle is enough.
        s.idle()
        assertEquals("حداقل دو حرف را وارد نمایید", TestBackend.toastText())
        assertEquals(R.id.filmsWorldFragment, s.nav.currentDestination?.id)

        val search = search(s, world, "part 2")
        val films = (search.musicList.adapter as ConcatAdapter).adapters[1]
        // Results arrive asynchronously, so the exact count is only checked after some rows
        // appear.
        s.waitFor("results") { films.itemCount > 0 }
        assertEquals(1, films.itemCount)
        s.tapRow(search.musicList, 0, R.id.rel_most_popular_songs)
        s.waitFor("film page") { s.nav.currentDestination?.id == R.id.introduceToPlayFragment }
        val page = s.binding<PlayerFilmBinding>()
        s.waitFor("film detail") { page.titleText.text.isNotEmpty() }
        assertEquals("City Stories - Part 2", page.titleText.text.toString())
        page.shadowingLayout.performClick(); s.idle() // a paid part, and no subscription
        assertEquals("اشتراک شما به پایان رسیده است، لطفا اشتراک خود را تمدید کنید", TestBackend.toastText())
        assertEquals(R.id.introduceToPlayFragment, s.nav.currentDestination?.id)
    }

    @Test
    fun searchOpensASeriesWithSeasons() {
        val s = FilmScreens.start("9120000014")
        val world = openFilmsWorld(s)
        val search = search(s, world, "ocean")
        // Two films match the search, and the first one is the series with seasons.
        s.waitFor("results") { (search.musicList.adapter as ConcatAdapter).adapters[1].itemCount == 2 }
        s.tapRow(search.musicList, 0, R.id.rel_most_popular_songs) // Ocean House, a series with seasons (type 3)
        s.waitFor("series page") { s.nav.currentDestination?.id == R.id.introduceFilmFragment }
        val series = s.binding<ChapterDetailBinding>()
        // The season tabs are built as child views, one per season; this series has one.
        s.waitFor("season tabs") { series.llTabs.childCount == 1 }
    }

    /** The films row's heading of the films world: the all-films list, once it shows its films. */
    private fun openAllFilms(s: FilmScreens): SearchScreenBinding {
        // The films heading opens the paginated list of all films, which is waited for until its
        // view exists.
        openFilmsWorld(s).tvFilms.performClick()
        s.waitFor("all films") { s.nav.currentDestination?.id == R.id.paginateListFilmFragment && s.fragment.view != null }
        val list = s.binding<SearchScreenBinding>()
        s.waitFor("films") { (list.rvMusics.adapter as ConcatAdapter).adapters[1].itemCount == 3 } // the films that are no part of another
        return list
    }

    @Test
    fun allFilmsListFiltersByItsSearchBoxAndOpensAFilm() {
        val s = FilmScreens.start("9120000013")
        val list = openAllFilms(s)
        val films = (list.rvMusics.adapter as ConcatAdapter).adapters[1]
        // Filtering runs on the search button; this query leaves two films.
        list.editText.setText("ocean house")
        list.btnSearch.performClick()
        s.waitFor("filtered") { films.itemCount == 2 }
        list.editText.setText("no such film")
        list.btnSearch.performClick()
        // A query with no match shows the empty-list message instead of rows.
        s.waitFor("empty message") { list.tvEmptyList.visibility == View.VISIBLE }
        list.editText.setText("city")
        list.btnSearch.performClick()
        // A new query refills the list, here with three films.
        s.waitFor("filtered again") { films.itemCount == 3 }
        s.tapRow(list.rvMusics, 0, R.id.rel_most_popular_songs)
        s.waitFor("film page") { s.nav.currentDestination?.id == R.id.introduceFilmFragment }
    }

    @Test
    fun aFilmWithoutPartsOfItsOwnIsItsOnePartAndPlays() {
        val s = FilmScreens.start("9120000015", subscriptionDays = 30)
        // Opened from the all-films list, a type 1 film goes to the page with parts, not the film
        // page that the world row opens.
        s.tapRow(openAllFilms(s).rvMusics, 0, R.id.rel_most_popular_songs) // The Last Station, type 1
        s.waitFor("film page") { s.nav.currentDestination?.id == R.id.introduceFilmFragment }
        val page = s.binding<ChapterDetailBinding>()
        s.waitFor("its part") { (page.rvChapters.adapter?.itemCount ?: 0) == 1 }
        assertEquals("The Last Station", page.tvTitle.text.toString())
        assertEquals("شامل 1 قسمت", page.tvPart.text.toString())
        // At 1000 ms the playhead falls inside the first subtitle line, so that line is the one
        // that shows.
        val player = s.playFirstPart(page, at = 1000) // inside its first line
        assertEquals("Excuse me, is this the last train?", player.tvSubtitle.text.toString().lines()[0])
        assertEquals("The Last Station", player.tvTitle.text.toString())
    }

    @Test
    fun seriesWithSeasonsOpensFromTheCategoryRowAndItsEpisodePlays() {
        val s = FilmScreens.start("9120000014", subscriptionDays = 30)
        val world = openFilmsWorld(s)
        // Each category row holds its own nested list of films.
        val categories = world.rvCategories.adapter!!
        @Suppress("UNCHECKED_CAST")
        val rows = categories as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every category row is bound and searched for the one titled Drama, so the test does not
        // depend on the order of the categories.
        val drama = (0 until rows.itemCount).map { i ->
            rows.createViewHolder(world.rvCategories, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }.itemView
        }.first { it.findViewById<TextView>(R.id.tv_title).text.toString() == "Drama" }
        // Taps the first film in Drama's nested list.
        s.tapRow(drama.findViewById(R.id.rv_categories), 0, R.id.rel_most_popular_songs) // Ocean House, type 3
        s.waitFor("series page") { s.nav.currentDestination?.id == R.id.introduceFilmFragment }
        val series = s.binding<ChapterDetailBinding>()
        // Waits for both the single season tab and that season's one episode.
        s.waitFor("seasons") { series.llTabs.childCount == 1 && (series.rvChapters.adapter?.itemCount ?: 0) == 1 }
        assertEquals("Ocean House", series.tvTitle.text.toString())
        // Selects the season tab before playing its first episode.
        series.llTabs.getChildAt(0).performClick(); s.idle()
        val player = s.playFirstPart(series)
        assertEquals("Ocean House S1E1", player.tvTitle.text.toString())
        assertEquals("Welcome home, it has been a long time.", player.tvSubtitle.text.toString().lines()[0])
    }
}
