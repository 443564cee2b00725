/*
 * Walks the grammar screens for a signed-in Screen: from the home card to a category, a lesson,
 * the searchable list of all grammars, and the settings action that resets learned grammars.
 * openFirstTense is the shared path to Present Simple. It waits for each list to fill before
 * clicking its first row, because each screen loads its rows after it opens. The reset is checked
 * in a second session, so the lesson's state there comes from what was kept and not from views
 * left over from the first session.
 */
package com.braretia.braretia.grammar

import android.view.View
import android.widget.TextView
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.dictionary.Screen
import com.braretia.braretia.ui.categories.grammars.GrammarCategoryFragment
import com.braretia.braretia.ui.categories.main.CategoryMainFragment
import com.braretia.braretia.ui.grammars.all_grammars_list.PagingGrammarListFragment
import com.braretia.braretia.ui.grammars.grammar_details.GrammarDetailsFragment
import com.braretia.braretia.ui.main.MainFragment
import app.binding.SearchScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Grammar categories, a grammar lesson marked learned, the searchable list, resetting learned grammars. */
class GrammarTest : WithBackend() {
    /** Home → grammar card → the "Tenses" category → its first grammar (Present Simple). */
    private fun Screen.openFirstTense(): GrammarDetailsFragment {
        (top as MainFragment).requireView().findViewById<View>(R.id.cl_grammars).performClick(); idle()
        val g = top as GrammarCategoryFragment
        // The grammar card shows exactly two categories, and the first row is Tenses.
        assertTrue(until { g.requireBinding.rvCategories.adapter?.itemCount == 2 })
        clickRow(g.requireBinding.rvCategories, 0, R.id.cv_background)
        val c = top as CategoryMainFragment
        // Tenses holds three grammars, with Present Simple first.
        assertTrue(until { c.binding!!.rvList.adapter?.itemCount == 3 })
        assertEquals("Tenses", c.binding!!.tvTitlePer.text.toString())
        clickRow(c.binding!!.rvList, 0, R.id.learn_completely)
        val d = top as GrammarDetailsFragment
        // The lesson's title fills in after its content loads.
        assertTrue(until { d.binding1.tvTitleEnglish.text.isNotEmpty() })
        return d
    }

    @Test
    fun lessonFromItsCategoryShowsSectionsIsMarkedLearnedUnlearnedAndResetFromSettings() {
        Screen.signedIn().use { s ->
            val d = s.openFirstTense()
            assertEquals("Present Simple", d.binding1.tvTitleEnglish.text.toString())
            // The lesson's sections are listed in rvDetailsGrammer.
            assertTrue(d.binding1.rvDetailsGrammer.adapter!!.itemCount > 0)
            assertEquals(View.VISIBLE, d.binding1.cvCompletelyLearnt.visibility)
            // Marking the lesson learned swaps the learn card for the delete row.
            d.binding1.btnLearned.performClick()
            assertTrue(s.until { d.binding1.clDelete.visibility == View.VISIBLE })
            assertEquals(View.GONE, d.binding1.cvCompletelyLearnt.visibility)
            // Unlearn after the confirmation sheet, then learn it again.
            d.binding1.ivDelete.performClick(); s.idle()
            // The confirmation sheet is the latest dialog, and its cv_resume confirms unlearning.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.cv_resume).performClick()
            assertTrue(s.until { d.binding1.cvCompletelyLearnt.visibility == View.VISIBLE })
            d.binding1.btnLearned.performClick()
            assertTrue(s.until { d.binding1.clDelete.visibility == View.VISIBLE })
            // Settings → reset learned grammars; the lesson is then not learned again.
            s.nav.navigate(R.id.profileFragment); s.idle()
            s.go(R.id.action_profileFragment_to_settingsFragment)
            s.top.requireView().findViewById<View>(R.id.btn_return).performClick()
            assertTrue(s.until { TestBackend.toastText() == "آموخته‌های گرامر خالی شد" })
        }
        Screen.signedIn().use { s ->
            val d = s.openFirstTense()
            // The learn card is shown again, because the reset removed the learned mark.
            assertEquals(View.VISIBLE, d.binding1.cvCompletelyLearnt.visibility)
        }
    }

    @Test
    fun searchedGrammarOpensAndItsPrerequisiteLeadsToItsOwnLesson() {
        Screen.signedIn().use { s ->
            // Home → grammar card → the categories' title opens the list of all grammars.
            (s.top as MainFragment).requireView().findViewById<View>(R.id.cl_grammars).performClick(); s.idle()
            (s.top as GrammarCategoryFragment).requireBinding.toolbar.tvTitlePage.performClick(); s.idle()
            val p = s.top as PagingGrammarListFragment
            // SearchScreenBinding is bound to the fragment's view to reach its list and search
            // box.
            val b = SearchScreenBinding.bind(p.requireView())
            // The full list has four grammars, and "past" narrows it to one, Past Simple.
            assertTrue(s.until { b.rvMusics.adapter!!.itemCount == 4 })
            b.editText.setText("past")
            b.btnSearch.performClick()
            assertTrue(s.until { b.rvMusics.adapter!!.itemCount == 1 })
            s.clickRow(b.rvMusics, 0, R.id.learn_completely)
            val d = s.top as GrammarDetailsFragment
            assertTrue(s.until { d.binding1.tvTitleEnglish.text.toString() == "Past Simple" })
            // tvLabel is shown along with this lesson's prerequisite list rvPre; its first entry
            // opens Present Simple as a new lesson screen.
            assertEquals(View.VISIBLE, d.binding1.tvLabel.visibility)
            s.clickRow(d.binding1.rvPre, 0, 0)
            assertTrue(s.until { (s.top as GrammarDetailsFragment).binding1.tvTitleEnglish.text.toString() == "Present Simple" })
        }
    }
}
