/*
 * Drives the booklet tab end to end against the stub server. A user with saved words from two
 * sources is signed in and the app is opened on the home screen. The tests then list the sources,
 * open one, review its cards, delete it and build a PDF booklet. Two ContentProvider classes take
 * over the MediaStore authority: one writes each inserted item into a temp directory and records
 * the file, the other refuses every insert. openBooklets does the shared setup and runs the check
 * inside onActivity. openSource must come before openSettings, because the settings button lives
 * on the source screen.
 */
package com.braretia.braretia.booklet

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.leitner.Leitner
import com.braretia.braretia.leitner.Leitner.top
import com.braretia.braretia.ui.MainActivity
import com.braretia.braretia.ui.leitner.list_review.ReadyToReviewItemsFragment
import com.braretia.braretia.ui.velroren.BookletMakerFragment
import com.braretia.braretia.ui.velroren.review.ReviewAndMakeBookletFragment
import com.braretia.braretia.ui.velroren.settings_booklet.SettingBookletDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/** The phone's MediaStore for these tests: each inserted file is kept under [root] at its RELATIVE_PATH/DISPLAY_NAME. */
class FakeMediaStore : ContentProvider() {
    /**
     * root and files live in the companion so tests can read what any provider instance saved.
     * files keeps growing across tests in the same JVM, so tests use its last entry or compare
     * against a size recorded beforehand.
     */
    companion object { val root: File = Files.createTempDirectory("media").toFile(); val files = mutableListOf<File>() }
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // For example, RELATIVE_PATH Download/tunebook/pdfs with DISPLAY_NAME tunebook_pdfs_7.pdf
        // lands at root/Download/tunebook/pdfs/tunebook_pdfs_7.pdf; values must not be null.
        val f = File(root, values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        f.parentFile!!.mkdirs(); files += f
        // The returned Uri ends in the file's index in files. The shadow resolver is told to hand
        // out a FileOutputStream on that file when the app opens the Uri for writing, so the app's
        // bytes land on disk.
        return Uri.withAppendedPath(uri, (files.size - 1).toString())
            .also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(f) } }
    }
    /**
     * Reports one row changed without storing anything.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/** A phone's MediaStore that refuses new files (no room left): insert gives no Uri. */
class FullMediaStore : ContentProvider() {
    override fun onCreate() = true
    /**
     * A null Uri is how insert signals that nothing was created.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/**
 * Each test signs in its own phone number, so server-side words, subscriptions and removals from
 * one test do not reach another.
 */
class BookletTest : WithBackend() {
    /** Words saved from music 1 ("run", "light") and from film 1 ("give"); the app opened on its Booklet tab. */
    private var token = ""

    /**
     * Saves the words and opens the home screen. It waits for the account area and opens the
     * booklet tab. Then it waits for exactly two source rows before calling check. with(Leitner)
     * brings that helper's extension functions, such as top(), into scope.
     */
    private fun openBooklets(phone: String, subscribed: Boolean = false, check: (MainActivity) -> Unit) = with(Leitner) {
        // The token of the first sign-in is kept so a test can later post to the server as this
        // user.
        token = signInWith(phone, 101, 103)
        signInWith(phone, 105, originId = 1, originType = "film")
        // The subscription is set on the server before launch, so the app sees it from its first
        // account request.
        if (subscribed) StubServer.setSubscription(phone, 30)
        launchHome().use { scenario ->
            scenario.onActivity { a ->
                waitUntil("account") { a.findViewById<View>(R.id.tv_num_leitner).visibility == View.VISIBLE }
                a.findViewById<View>(R.id.cl_play_list).performClick()
                waitUntil("sources") { a.top() is BookletMakerFragment && a.sources().childCount == 2 }
                check(a)
            }
        }
        // Ending in Unit makes the function's type Unit whatever use returns, so the tests'
        // expression bodies compile to void methods as JUnit requires.
        Unit
    }

    private fun MainActivity.sources(): RecyclerView = findViewById(R.id.rv_wrappers)

    private fun MainActivity.openSource(index: Int) = with(Leitner) {
        sources().getChildAt(index).findViewById<View>(R.id.cl_review).performClick()
        // The word rows arrive from the server after the screen opens, so the wait also needs at
        // least one bound row.
        waitUntil("source") { top() is ReviewAndMakeBookletFragment && top().requireView().findViewById<RecyclerView>(R.id.rv_items).childCount > 0 }
    }

    private fun MainActivity.openSettings(): View = with(Leitner) {
        top().requireView().findViewById<View>(R.id.make_booklet).performClick()
        waitUntil("settings") { top() is SettingBookletDialog }
        top().requireView()
    }

    @Test
    fun theBookletTabListsTheSourcesWithSavedWords() = openBooklets("9120000011") { a ->
        val first = a.sources().getChildAt(0)
        // The counts 2 and 1 match the two word ids and the one word id given to signInWith.
        assertEquals("2", first.findViewById<TextView>(R.id.tv_num_words).text.toString())
        assertEquals("1", a.sources().getChildAt(1).findViewById<TextView>(R.id.tv_num_words).text.toString())
    }

    @Test
    fun aSourceShowsItsWordsAndCanBeRemoved() = openBooklets("9120000012") { a ->
        a.openSource(0)
        val screen = a.top().requireView()
        assertEquals("2", screen.findViewById<TextView>(R.id.tv_num_words).text.toString())
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_items).childCount)
        screen.findViewById<View>(R.id.delete_booklet).performClick()
        // The removal takes effect only through the confirm button of the dialog the delete button
        // opens.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.cv_resume).performClick()
        // After removal the app goes back to the source list, which must have dropped to one row.
        Leitner.waitUntil("back to one source") { a.top() is BookletMakerFragment && a.sources().childCount == 1 }
        assertEquals("1", a.sources().getChildAt(0).findViewById<TextView>(R.id.tv_num_words).text.toString())
    }

    @Test
    fun aSourcesWordsAreReviewedCardByCard() = openBooklets("9120000017") { a ->
        a.openSource(0)
        a.top().requireView().findViewById<View>(R.id.review).performClick()
        // The reviewer's total of 2 is the first source's word count.
        Leitner.waitUntil("cards") { a.top() is ReadyToReviewItemsFragment && a.findViewById<TextView>(R.id.tv_total).text.toString() == "2" }
        val next = a.findViewById<View>(R.id.cl_next)
        with(Leitner) { a.revealCard() }
        // Revealing the card brings up the next/previous controls.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cl_next_previous).visibility)
        next.performClick()
        // One tap on next moves the index from 1 to 2.
        assertEquals("2", a.findViewById<TextView>(R.id.tv_index).text.toString())
        next.performClick()
        // A second tap, past the last of the two cards, shows the end-of-review panel.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cl_end_review).visibility)
    }

    @Test
    fun theBookletPdfIsSavedInDownloads() = openBooklets("9120000013") { a ->
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        a.openSource(0)
        val dialog = a.openSettings()
        dialog.findViewById<View>(R.id.radio_a5).performClick()
        dialog.findViewById<View>(R.id.cv_make_booklet).performClick()
        // The wait covers three things: a file registered, bytes written to it and a toast shown.
        Leitner.waitUntil("saved") { FakeMediaStore.files.isNotEmpty() && FakeMediaStore.files.last().length() > 0 && ShadowToast.getLatestToast() != null }
        val pdf = FakeMediaStore.files.last()
        assertEquals("Download/tunebook/pdfs", pdf.parentFile!!.relativeTo(FakeMediaStore.root).path)
        // The name must be tunebook_pdfs_ followed by digits, for example tunebook_pdfs_1712.pdf.
        assertTrue(pdf.name, pdf.name.matches(Regex("tunebook_pdfs_\\d+\\.pdf")))
        // ISO-8859-1 maps each byte to one char, so binary PDF content reads without decoding
        // errors and string offsets equal byte offsets.
        val text = String(pdf.readBytes(), Charsets.ISO_8859_1)
        // The A5 choice shows up as a MediaBox of 420 by 595 points. The failure message shows
        // characters 200 to 700 of the file.
        assertTrue(text.substring(200, 700), text.startsWith("%PDF") && text.contains("(1. run") && text.contains("/MediaBox [0 0 420 595]"))
    }

    @Test
    fun aBookletThePhoneRefusesToSaveSaysItFailed() = openBooklets("9120000018") { a ->
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)
        a.openSource(0)
        a.openSettings().findViewById<View>(R.id.cv_make_booklet).performClick()
        Leitner.waitUntil("told") { ShadowToast.getLatestToast() != null }
        assertEquals(a.getString(R.string.booklet_not_saved), TestBackend.toastText())
    }

    @Test
    fun aBookletOfASourceWithNoWordsLeftShowsAnErrorAndSavesNothing() = openBooklets("9120000016") { a ->
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // files carries entries from earlier tests, so the count before the click is recorded and
        // must stay the same.
        val saved = FakeMediaStore.files.size
        a.openSource(0)
        val dialog = a.openSettings()
        // Removing the source on the server after the dialog has opened leaves the app building a
        // booklet for a source that no longer has words.
        TestBackend.post(token, "review/wrapper/remove", "origin_id" to "1", "origin_type" to "music")
        dialog.findViewById<View>(R.id.cv_make_booklet).performClick()
        Leitner.waitUntil("error") { ShadowToast.getLatestToast() != null }
        // The expected toast is the exact text the app shows for the server's answer.
        assertEquals("خطای 404 Not Found: کاربر احراز هویت نشده است", TestBackend.toastText())
        assertEquals(saved, FakeMediaStore.files.size)
    }

    @Test
    fun imagesInTheBookletNeedASubscription() = openBooklets("9120000014") { a ->
        a.openSource(0)
        val image = a.openSettings().findViewById<CompoundButton>(R.id.switch_show_image)
        image.performClick()
        // Without a subscription the switch stays off after the tap, and a toast containing the
        // expected word is shown.
        assertFalse(image.isChecked)
        assertTrue(TestBackend.toastText()!!.contains("اشتراک"))
    }

    @Test
    fun aSubscriberCanPutImagesInTheBooklet() = openBooklets("9120000015", subscribed = true) { a ->
        a.openSource(0)
        val image = a.openSettings().findViewById<CompoundButton>(R.id.switch_show_image)
        // The switch may already be on, so it is tapped only when it is off.
        if (!image.isChecked) image.performClick()
        assertTrue(image.isChecked)
    }
}
