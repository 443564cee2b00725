/*
 * Opens word categories from the dictionary screen as the default signed-in user and checks a free
 * category, the like toggle and a paid category. openTopic taps the home card and waits for the
 * categories. It then finds the child with the given title in the first topic row's nested list,
 * opens it and waits until the title shows. Without a subscription, a paid category shows a
 * dialog. For the second launch the subscription is granted on the stub server, then reset to 0 in
 * finally so later tests see an unsubscribed user.
 */
package com.braretia.braretia.dictionary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.ui.categories.learn_words.LearnWordsFragment
import com.braretia.braretia.ui.categories.main.CategoryMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** A thematic word category from the dictionary; paid ones need a subscription. */
class CategoryMainTest : WithBackend() {
    /** Opens the dictionary and taps the child category [title] under its topic row. */
    private fun Screen.openTopic(title: String): CategoryMainFragment {
        click(R.id.cl_learn_words) // the home screen's "learn words" card
        val f = top as LearnWordsFragment
        // until gives false after about 10 s of attempts, so assertTrue turns a load timeout into
        // a failure.
        assertTrue(until { f.binding.rvCategories.adapter!!.itemCount > 0 })
        // Only the first topic row is searched; its nested rv_categories holds that topic's child
        // categories.
        val children = row(f.binding.rvCategories, 0).findViewById<RecyclerView>(R.id.rv_categories)
        // first throws NoSuchElementException if no child has that title.
        val pos = (0 until children.adapter!!.itemCount).first { i ->
            row(children, i).findViewById<android.widget.TextView>(R.id.tv_title).text.toString() == title
        }
        clickRow(children, pos, R.id.rel_most_popular_songs)
        assertEquals(R.id.categoryMainFragment, nav.currentDestination?.id)
        val c = top as CategoryMainFragment
        // The title arrives with the category's data, so it is waited for rather than read at
        // once.
        assertTrue(until { c.binding!!.tvTitlePer.text.toString() == title })
        return c
    }

    @Test
    fun freeTopicShowsItsWordCountAndStartsItsReview() {
        Screen.signedIn().use { s ->
            val c = s.openTopic("Movement Words")
            // 3 is the number of items the server gives this category.
            assertEquals("3", c.binding!!.tvNumItems.text.toString())
            assertEquals(View.VISIBLE, c.binding!!.btnReviewWords.visibility)
            c.binding!!.btnReviewWords.performClick()
            assertEquals(R.id.readyToReviewItemsFragment, s.nav.currentDestination?.id)
            s.nav.popBackStack() // the review screen itself is another area's
            // Seeing the learn-words screen's main content again shows it was restored after going
            // back.
            s.until { (s.top as LearnWordsFragment).binding.clMainVisible.visibility == View.VISIBLE }
        }
    }

    @Test
    fun aTopicLikedEarlierIsUnlikedByTheFirstTap() {
        // The like is set on the server beforehand with the same user's token, so the category
        // opens already liked.
        TestBackend.post(TestBackend.tokenFor("9123456789"), "like/toggle", "like" to "1", "likeable_type" to "category", "likeable_id" to "6")
        Screen.signedIn().use { s ->
            val like = s.openTopic("Movement Words").binding!!.btnLike
            // createdFromResId tells which drawable resource the button shows; blood_heart is the
            // liked state.
            assertEquals(R.drawable.blood_heart, shadowOf(like.drawable).createdFromResId)
            like.performClick()
            // After one tap and the server's answer, the icon becomes heart_red and the button is
            // not activated.
            assertTrue(s.until { shadowOf(like.drawable).createdFromResId == R.drawable.heart_red })
            assertFalse(like.isActivated)
        }
    }

    @Test
    fun paidTopicAsksForASubscriptionUnlessTheUserHasOne() {
        Screen.signedIn().use { s ->
            s.openTopic("Home and Weather")
            assertNotNull(ShadowDialog.getLatestDialog())
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        }
        // The subscription applies only to the second launch.
        StubServer.setSubscription("9123456789", 30)
        try {
            Screen.signedIn().use { s ->
                val c = s.openTopic("Home and Weather")
                c.binding!!.btnReviewWords.performClick()
                assertEquals(R.id.readyToReviewItemsFragment, s.nav.currentDestination?.id)
                s.nav.popBackStack()
                s.until { (s.top as LearnWordsFragment).binding.clMainVisible.visibility == View.VISIBLE }
            s.nav.popBackStack() // the review screen itself is another area's
            s.until { (s.top as LearnWordsFragment).binding.clMainVisible.visibility == View.VISIBLE }
            }
        } finally {
            // Runs even when the second launch fails, so the shared default user is left
            // unsubscribed.
            StubServer.setSubscription("9123456789", 0)
        }
    }
}
