/*
 * Drives the dictionary word page through the Screen helper: one test opens the page directly with
 * a "word" argument, waits for the meanings to load, checks its lists and adds the first meaning
 * to the Leitner box; the other reaches the page from the home card and backs out to home.
 */
package com.braretia.braretia.dictionary

import android.os.Bundle
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.ui.solteria.dictionary.search.SearchWordNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A single word's page. */
class SearchWordTest : WithBackend() {
    @Test
    fun wordPageShowsTheWordsMeaningsIdiomsAndDefinitions() {
        Screen.signedIn().use { s ->
            s.go(R.id.action_mainFragment_to_searchNewWordFragment, Bundle().apply { putString("word", "give") })
            val f = s.top as SearchWordNewFragment
            // Meanings load asynchronously, so the counts below are only checked once the meanings
            // list has rows; until gives whether its condition came to hold.
            assertTrue(s.until { f.binding.rvMeanings.adapter!!.itemCount > 0 })
            assertEquals("give", f.binding.tvWord.text.toString())
            assertEquals(1, f.binding.rvIdioms.adapter!!.itemCount)
            assertEquals(1, f.binding.rvEnglishMeanings.adapter!!.itemCount)
            s.clickRow(f.binding.rvMeanings, 0, R.id.cv_add_to_leitner)
            assertTrue(s.until { TestBackend.toastText() == "به جعبه لایتنر اضافه شد" })
        }
    }

    @Test
    fun theHomeCardsWordPageCloses() {
        Screen.signedIn().use { s ->
            s.click(R.id.cl_add_word)
            assertEquals(R.id.searchWordNewFragment, s.nav.currentDestination?.id)
            s.click(R.id.iv_back)
            assertEquals(R.id.mainFragment, s.nav.currentDestination?.id)
        }
    }
}
