/*
 * Exercises the dictionary search screen as the default signed-in user. It covers meanings,
 * pronunciation, adding a meaning to the Leitner box, idioms and their images, empty and unknown
 * searches, and a meaning's example clips. search opens the screen from the home card, waits for
 * the categories, types the word, taps search and waits for meanings. For a word with no meanings
 * that wait ends only by timing out. Clicks inside lists go through Screen.clickRow, which scrolls
 * and lays out the list until the row is bound.
 */
package com.braretia.braretia.dictionary

import android.view.View
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.ui.categories.learn_words.LearnWordsFragment
import com.braretia.braretia.ui.solteria.play_media_example.PlayMediaExampleBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The dictionary, example clips, the full-screen image. */
class LearnWordsTest : WithBackend() {
    private fun Screen.search(word: String): LearnWordsFragment {
        click(R.id.cl_learn_words) // the home screen's "learn words" card
        val f = top as LearnWordsFragment
        assertTrue(until { f.binding.rvCategories.adapter!!.itemCount > 0 })
        f.binding.editText.setText(word)
        f.binding.btnSearch.performClick()
        // The result of until is not asserted, so an empty or unknown search goes on once the wait
        // gives up.
        until { f.binding.rvMeanings.adapter!!.itemCount > 0 }
        return f
    }

    @Test
    fun searchedWordShowsMeaningsPronouncesAndGoesToLeitner() {
        Screen.signedIn().use { s ->
            val f = s.search("ran")
            assertEquals(View.VISIBLE, f.binding.clDictionary.visibility)
            assertEquals("/rʌn/", f.binding.tvBritainTextPron.text.toString())
            // For "ran" the server gives two meanings and one idiom.
            assertEquals(2, f.binding.rvMeanings.adapter!!.itemCount)
            assertEquals(1, f.binding.rvIdioms.adapter!!.itemCount)
            // Readies the screen's speech engine before the volume tap, so the spoken text and
            // language can be read from its shadow.
            val tts = s.engine(f)
            f.binding.ivVolumeBritain.performClick()
            assertEquals("ran", shadowOf(tts).lastSpokenText)
            // The British pronunciation button speaks with Locale.UK.
            assertEquals(java.util.Locale.UK, shadowOf(tts).currentLanguage)
            s.clickRow(f.binding.rvMeanings, 0, R.id.cv_add_to_leitner)
            // The toast follows the server's answer, so it is waited for.
            assertTrue(s.until { TestBackend.toastText() == "به جعبه لایتنر اضافه شد" })
        }
    }

    @Test
    fun anIdiomsPictureOpensFullScreenAndAWordWithoutIdiomsShowsNone() {
        Screen.signedIn().use { s ->
            val f = s.search("ran")
            // Tapping the idioms label shows the idioms list; idle lets it bind before its row is
            // used.
            f.binding.tvIdioms.performClick(); s.idle()
            // The image lives in the nested rv_means list inside the first idiom row.
            s.clickRow(s.row(f.binding.rvIdioms, 0).findViewById(R.id.rv_means), 0, R.id.iv_image)
            assertEquals(R.id.showImageDialog, s.nav.currentDestination?.id)
            // Going back closes the image dialog, and idle settles the screen before the next
            // search.
            s.nav.popBackStack(); s.idle()
            f.binding.editText.setText("light")
            f.binding.btnSearch.performClick()
            // The new search is done once the pronunciation shows the new word's.
            assertTrue(s.until { f.binding.tvBritainTextPron.text.toString() == "/laɪt/" })
            // "light" has no idioms, so the list is empty.
            assertEquals(0, f.binding.rvIdioms.adapter!!.itemCount)
        }
    }

    @Test
    fun emptySearchAsksForAWordAndAWordTheDictionaryLacksShowsNoMeanings() {
        Screen.signedIn().use { s ->
            val f = s.search("")
            // An empty search shows a prompt toast and keeps the categories list on screen.
            assertEquals("لطفا کلمه را وارد کنید", TestBackend.toastText())
            assertEquals(View.VISIBLE, f.binding.rvCategories.visibility)
            f.binding.editText.setText("quixotic")
            f.binding.btnSearch.performClick()
            // For an unknown word, the main content returns showing the typed word and an empty
            // meanings list.
            assertTrue(s.until { f.binding.clMainVisible.visibility == View.VISIBLE })
            assertEquals("quixotic", f.binding.tvWord.text.toString())
            assertEquals(0, f.binding.rvMeanings.adapter!!.itemCount)
            assertEquals("لطفا کلمه را وارد کنید", TestBackend.toastText())
        }
    }

    @Test
    fun meaningOpensItsImageAndItsExampleClipsWherePaidOnesAskForASubscription() {
        Screen.signedIn().use { s ->
            val f = s.search("run")
            s.clickRow(f.binding.rvMeanings, 0, R.id.iv_image)
            assertEquals(R.id.showImageDialog, s.nav.currentDestination?.id)
            s.nav.popBackStack(); s.idle()
            s.clickRow(f.binding.rvMeanings, 0, R.id.cv_media_examples)
            // The clips screen opens as a bottom-dialog destination once the server has answered.
            assertTrue(s.until { s.nav.currentDestination?.id == R.id.playMediaExampleBottomDialog })
            val d = s.top as PlayMediaExampleBottomDialog
            assertTrue(d.getBinding().tvIndex.text.startsWith("(مثال 1 از"))
            assertEquals(View.VISIBLE, d.getBinding().clMainData.visibility)
            // A clip from paid content asks for a subscription instead of playing.
            repeat(8) { if (d.getBinding().clSubscription.visibility != View.VISIBLE) { d.getBinding().cvNextExample.performClick(); s.idle() } }
            assertEquals(View.VISIBLE, d.getBinding().clSubscription.visibility)
            assertEquals(View.GONE, d.getBinding().clMainData.visibility)
            d.getBinding().cvSub.performClick(); s.idle()
            // The subscribe button leads to one of the two payment destinations; the app decides
            // which.
            assertTrue(s.nav.currentDestination?.id in setOf(R.id.myketFragment, R.id.zarinPal))
        }
    }
}
