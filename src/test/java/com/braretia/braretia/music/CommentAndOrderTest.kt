/*
 * Tests two flows against the test backend: posting and listing comments on a screen opened by
 * navigating with "id" and "type" arguments, and the song-order form reached from the profile tab.
 * Each test starts the app through SignedInApp, then waits on its helpers for server answers and
 * screen changes. The scenario is closed by use.
 */
package com.braretia.braretia.music

import androidx.core.os.bundleOf
import app.binding.AddOrderBinding
import app.binding.CommentsBinding
import app.binding.SettingsBinding
import com.braretia.braretia.R
import com.braretia.braretia.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Comments on a song (read and write) and requesting a song from the profile tab. */
class CommentAndOrderTest : WithBackend() {
    @Test
    fun aCommentIsPostedAndListedButATooShortOneIsRefused() {
        // Before launch, another phone number signs in and the server gets one comment on music
        // item 2, so the list starts with exactly one row.
        SignedInApp.start("9120000011") { it.addComment("Lovely song", 2, "music").execute() }.use { app ->
            app.nav.navigate(R.id.commentFragment, bundleOf("id" to 2L, "type" to "music"))
            assertTrue(app.onScreen(R.id.commentFragment))
            val screen = CommentsBinding.bind(app.screen.requireView())
            assertEquals(1, app.listed(screen.rvComments))

            screen.etComment.setText("x")
            app.click(screen.ivSend)
            // A one-letter comment is expected to be refused with a toast; the count check that
            // follows confirms no row was added.
            app.waitUntil { ShadowToast.shownToastCount() > 0 }
            assertEquals(1, screen.rvComments.adapter?.itemCount)

            screen.etComment.setText("Great for learning")
            app.click(screen.ivSend)
            // The count reaches two only after the server accepts the post; waitUntil gives false
            // after about 10 s otherwise.
            assertTrue(app.waitUntil { screen.rvComments.adapter?.itemCount == 2 })
            // Lays the list out again so the new row has views whose texts can be read.
            app.listed(screen.rvComments)
            assertTrue(SignedInApp.texts(screen.rvComments).containsAll(listOf("Great for learning", "Lovely song")))
        }
    }

    @Test
    fun aSongIsRequestedFromTheProfileTabButNotWithoutASinger() {
        SignedInApp.start().use { app ->
            app.click(app.activity.findViewById(R.id.cl_profile))
            assertTrue(app.onScreen(R.id.profileFragment))
            app.click(SettingsBinding.bind(app.screen.requireView()).clOrderMusic)
            assertTrue(app.onScreen(R.id.orderMusicFragment))
            val form = AddOrderBinding.bind(app.screen.requireView())
            form.etMusicName.setText("Yellow Sky")
            // With only a song name filled in, the app is expected to stay on the order screen.
            app.click(form.btnAddOrder)
            assertEquals(R.id.orderMusicFragment, app.nav.currentDestination?.id)

            form.etSingerName.setText("Ava Stone")
            app.click(form.btnAddOrder)
            // Once a singer is given, the order is accepted and the app returns to the profile
            // screen.
            assertTrue(app.onScreen(R.id.profileFragment))
        }
    }
}
