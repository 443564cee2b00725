/*
 * Exercises the Leitner box: the home badge, the box overview counts, the learning list with
 * removal, reviews that send answers, review settings, media clips, and a category review that
 * adds a word and resumes. Each test signs in a new phone with chosen word definitions in its box
 * through the Leitner object, then launches to home and works inside onActivity on MainActivity.
 * The helpers share one pattern: act on the destination on top, then poll the main looper until
 * the screen shows the expected state, failing with a label once the wait runs out. Definition 101
 * shows as "run" and 103 as "light".
 */
package com.braretia.braretia.leitner

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.ui.MainActivity
import org.robolectric.shadows.ShadowToast
import com.braretia.braretia.ui.solteria.play_media_example.PlayMediaExampleBottomDialog
import android.widget.CompoundButton
import android.widget.RadioButton
import org.robolectric.shadows.ShadowDialog
import com.braretia.braretia.ui.leitner.leitner_review.LeitnerReviewFragment
import com.braretia.braretia.ui.leitner.list_review.ReadyToReviewItemsFragment
import androidx.viewpager2.widget.ViewPager2
import com.braretia.braretia.ui.leitner.delete.QuestionDeleteLeitnerItemDialog
import com.braretia.braretia.ui.leitner.leitner_items.PaginateListLeitnerFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Shared steps: a signed-in user with words in the Leitner box, the app started to its home screen. */
object Leitner {
    /** Signs [phone] in and puts the word definitions [defs] into its box, saved from music 1. */
    fun signInWith(phone: String, vararg defs: Long, originId: Long = 1, originType: String = "music"): String {
        // Signs in first so that the token can add each definition; with no defs the box stays
        // empty.
        val token = TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), phone)
        // Each definition is added as a word_definition from the given origin, one request each,
        // before launch, so home counts them.
        for (d in defs) TestBackend.post(token, "review/leitner/add", "origin_id" to "$originId", "origin_type" to originType,
            "reviewable_id" to "$d", "reviewable_type" to "word_definition", "text_id" to "0")
        return token
    }

    fun waitUntil(what: String, cond: () -> Boolean) {
        // Polls up to 200 times, each time idling the main looper and then sleeping 25 ms, so
        // about 5 s plus the work done; on timeout it throws an AssertionError named by what.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(25) }
        throw AssertionError("timed out: $what")
    }

    /** Starts the app from the launcher intent and waits for its home screen. */
    fun launchHome(): ActivityScenario<MainActivity> {
        val scenario = TestBackend.launch()
        var activity: MainActivity? = null
        scenario.onActivity { activity = it }
        // Home is reached only after the splash screen has moved on.
        waitUntil("splash done") { activity!!.navController.currentDestination?.id != R.id.splashFragment }
        TestBackend.goHome(activity!!.navController)
        shadowOf(Looper.getMainLooper()).idle()
        return scenario
    }

    fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The destination on top: a screen or a dialog of the nav host. */
    fun MainActivity.top(): Fragment = TestBackend.top(this)

    /**
     * The list on top uses rv_musics as its id.
     */
    fun MainActivity.rows(): RecyclerView = top().requireView().findViewById(R.id.rv_musics)

    /** The card the review pager shows, revealed to its end (three steps), as the user does before answering. */
    fun MainActivity.revealCard(): View {
        // ViewPager2's child 0 is its inner RecyclerView, and the holder at currentItem is the
        // card in view.
        val pager = top().requireView().findViewById<ViewPager2>(R.id.rv_reviews)
        lateinit var card: View
        waitUntil("card") {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.also { card = it } != null
        }
        // Three taps on cl_next_step reveal the card to its end, after which the review test
        // expects the answer buttons.
        repeat(3) { card.findViewById<View>(R.id.cl_next_step).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        return card
    }

    /** Opens the Leitner tab from home and waits for its counts. */
    fun MainActivity.openLeitner(ready: String) {
        findViewById<View>(R.id.cl_leitner).performClick()
        // findViewById may return null until the tab's view exists, hence the nullable type. ready
        // is the expected ready-to-learn count text.
        waitUntil("counts") { findViewById<TextView?>(R.id.tv_ready_to_learn_num)?.text?.toString() == ready }
    }
}

class LeitnerTest : WithBackend() {
    @Test
    fun theLeitnerTabShowsTheBadgeAndTheBoxCounts(): Unit = with(Leitner) {
        signInWith("9120000001", 101, 103)
        launchHome().use { scenario ->
            scenario.onActivity { a ->
                waitUntil("badge") { a.findViewById<View>(R.id.tv_num_leitner).visibility == View.VISIBLE }
                // The badge counts both added words.
                assertEquals("2", a.text(R.id.tv_num_leitner))
                a.openLeitner("2")
                assertEquals(R.id.leitnerReviewFragment, a.navController.currentDestination?.id)
                assertEquals("2", a.text(R.id.tv_learning_num))
                assertEquals("0", a.text(R.id.tv_learned_num))
                assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btn_start_review).visibility)
            }
        }
        // use returns the scenario that onActivity gives back, so Unit ends the with block to
        // match the declared return type.
        Unit
    }

    @Test
    fun theLearningListShowsTheWordsAndAnItemCanBeRemoved(): Unit = with(Leitner) {
        signInWith("9120000002", 101, 103)
        launchHome().use { scenario ->
            scenario.onActivity { a ->
                a.openLeitner("2")
                // cv_learning opens the learning box's list, with two rows for 101 and 103.
                a.findViewById<View>(R.id.cv_learning).performClick()
                waitUntil("list") { a.top() is PaginateListLeitnerFragment && a.rows().childCount == 2 }
                val first = a.rows().getChildAt(0)
                assertEquals("run", first.findViewById<TextView>(R.id.tv_word).text.toString())
                // Deleting asks for confirmation in QuestionDeleteLeitnerItemDialog; its cv_resume
                // confirms, and the list comes back with only light.
                first.findViewById<View>(R.id.btn_delete).performClick()
                waitUntil("dialog") { a.top() is QuestionDeleteLeitnerItemDialog }
                a.top().requireView().findViewById<View>(R.id.cv_resume).performClick()
                waitUntil("removed") { a.top() is PaginateListLeitnerFragment && a.rows().childCount == 1 }
                assertEquals("light", a.rows().getChildAt(0).findViewById<TextView>(R.id.tv_word).text.toString())
            }
        }
        Unit
    }

    @Test
    fun aReviewSendsTheAnswersAndMovesTheCardsBetweenBoxes(): Unit = with(Leitner) {
        signInWith("9120000003", 101, 103)
        launchHome().use { scenario ->
            scenario.onActivity { a ->
                a.openLeitner("2")
                a.findViewById<View>(R.id.btn_start_review).performClick()
                // tv_total counts the ready cards.
                waitUntil("cards") { a.top() is ReadyToReviewItemsFragment && a.text(R.id.tv_total) == "2" }
                assertEquals("run", a.revealCard().findViewById<TextView>(R.id.tv_english).text.toString())
                // The answer buttons show once the card is revealed.
                assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cl_leitner_learn_or_not).visibility)
                // Answering that run is known moves on to card 2.
                a.findViewById<View>(R.id.btn_learn_it).performClick()
                assertEquals("2", a.text(R.id.tv_index))
                assertEquals("light", a.revealCard().findViewById<TextView>(R.id.tv_english).text.toString())
                a.findViewById<View>(R.id.btn_dont_learn_it).performClick()
                // Answering the last card shows the end of the review.
                assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cl_end_review).visibility)
                a.findViewById<View>(R.id.cv_back).performClick()
                // "run" moves up to box 2, "light" stays in box 1: both are due again tomorrow
                waitUntil("overview") { a.top() is LeitnerReviewFragment && a.findViewById<TextView?>(R.id.tv_ready_to_learn_num)?.text?.toString() == "0" }
                // Both words stay in learning and none is ready, so there is no review button.
                assertEquals("2", a.text(R.id.tv_learning_num))
                assertEquals(View.GONE, a.findViewById<View>(R.id.btn_start_review).visibility)
            }
        }
        Unit
    }

    @Test
    fun aWordAddedFromTheDictionaryIsListedAndReviewed(): Unit = with(Leitner) {
        signInWith("9120000008", 101, originId = 0, originType = "") // no media origin, as the dictionary adds it
        launchHome().use { scenario ->
            scenario.onActivity { a ->
                a.openLeitner("1")
                a.findViewById<View>(R.id.cv_learning).performClick()
                waitUntil("list") { a.top() is PaginateListLeitnerFragment && a.rows().childCount == 1 }
                // Back from the list to the overview; startReview then needs its button to be
                // present.
                a.navController.popBackStack()
                waitUntil("overview") { a.top() is LeitnerReviewFragment && a.findViewById<View?>(R.id.btn_start_review) != null }
                a.startReview()
                assertEquals("run", a.revealCard().findViewById<TextView>(R.id.tv_english).text.toString())
            }
        }
        Unit
    }

    @Test
    fun anEmptyBoxExplainsHowToFillItAndOffersNoReview(): Unit = with(Leitner) {
        signInWith("9120000007")
        launchHome().use { scenario ->
            scenario.onActivity { a ->
                a.openLeitner("0")
                waitUntil("empty") { a.text(R.id.tv_ready_to_learn) == "جعبه لایتنر شما خالی هست" }
                assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_how_to_work_app).visibility)
                assertEquals(View.GONE, a.findViewById<View>(R.id.btn_start_review).visibility)
                assertEquals(View.GONE, a.findViewById<View>(R.id.tv_num_leitner).visibility)
            }
        }
        Unit
    }

    /** Opens the review of the ready cards from the Leitner tab. */
    private fun MainActivity.startReview() = with(Leitner) {
        findViewById<View>(R.id.btn_start_review).performClick()
        // Waits until the total has any value, because callers check the counts themselves.
        waitUntil("cards") { top() is ReadyToReviewItemsFragment && text(R.id.tv_total) != "" }
    }

    @Test
    fun theReviewSettingsAreKeptForTheNextReview(): Unit = with(Leitner) {
        signInWith("9120000004", 101)
        launchHome().use { scenario ->
            scenario.onActivity { a ->
                a.openLeitner("1")
                a.startReview()
                a.findViewById<View>(R.id.iv_description).performClick()
                var sheet = ShadowDialog.getLatestDialog()
                // Chooses British and auto pronunciation; cv_resume closes the sheet and keeps
                // both.
                sheet.findViewById<RadioButton>(R.id.radio_british).performClick()
                sheet.findViewById<CompoundButton>(R.id.switch_auto_pron).isChecked = true
                sheet.findViewById<View>(R.id.cv_resume).performClick()
                a.findViewById<View>(R.id.cv_back).performClick()
                waitUntil("overview") { a.top() is LeitnerReviewFragment && a.findViewById<View?>(R.id.btn_start_review) != null }
                a.startReview()
                a.findViewById<View>(R.id.iv_description).performClick()
                // A new review opens a new sheet, so the latest dialog is looked up again; both
                // choices are still set.
                sheet = ShadowDialog.getLatestDialog()
                assertTrue(sheet.findViewById<RadioButton>(R.id.radio_british).isChecked)
                assertTrue(sheet.findViewById<CompoundButton>(R.id.switch_auto_pron).isChecked)
            }
        }
        Unit
    }

    @Test
    fun aCardOpensTheClipsItsWordIsUsedIn(): Unit = with(Leitner) {
        signInWith("9120000005", 101)
        launchHome().use { scenario ->
            scenario.onActivity { a ->
                a.openLeitner("1")
                a.startReview()
                val card = a.revealCard()
                // The revealed card shows a clip count of 7 for run, and tapping cv_media_examples
                // opens those clips.
                assertEquals("7", card.findViewById<TextView>(R.id.tv_number_media_example).text.toString())
                card.findViewById<View>(R.id.cv_media_examples).performClick()
                waitUntil("clips") { a.top() is PlayMediaExampleBottomDialog }
            }
        }
        Unit
    }

    @Test
    fun aCategoryReviewAddsAWordToTheBoxAndResumesWhereItWasLeft(): Unit = with(Leitner) {
        // The box is empty at the start; the category review supplies the word.
        signInWith("9120000006")
        fun MainActivity.reviewCategory() {
            // The category screen is opened by id with category_id 6, and the test waits for its
            // three items.
            navController.navigate(R.id.categoryMainFragment, Bundle().apply { putLong("category_id", 6) })
            waitUntil("category") { findViewById<TextView?>(R.id.tv_num_items)?.text?.toString() == "3" }
            findViewById<View>(R.id.btn_review_words).performClick()
            waitUntil("cards") { top() is ReadyToReviewItemsFragment && text(R.id.tv_total) == "3" }
        }
        launchHome().use { scenario ->
            scenario.onActivity { a ->
                a.reviewCategory()
                assertEquals("run", a.revealCard().findViewById<TextView>(R.id.tv_english).text.toString())
                // The add button saves the card's word to the box, and a toast confirms it.
                a.findViewById<View>(R.id.fab_add_to_leitner).performClick()
                waitUntil("added") { ShadowToast.getLatestToast() != null }
                // cl_next moves to card 2 without answering.
                a.findViewById<View>(R.id.cl_next).performClick()
                assertEquals("2", a.text(R.id.tv_index))
                a.findViewById<View>(R.id.cv_back).performClick()
                // the review is left where it was: the category screen was popped, so back lands on home
                waitUntil("home") { a.navController.currentDestination?.id == R.id.mainFragment }
                // The box now holds one word, the one added.
                a.openLeitner("1")
                // Reopening the same category review starts at card 2, where it was left.
                a.reviewCategory()
                assertEquals("2", a.text(R.id.tv_index))
            }
        }
        Unit
    }
}
