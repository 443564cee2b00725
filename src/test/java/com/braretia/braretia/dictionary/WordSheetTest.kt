/*
 * Exercises the helper translator end to end. Typing text and tapping the phrase opens the word
 * sheet, whose tabs, speech, grammar marking and Leitner adding are checked through TestBackend's
 * toasts. The picture path goes from the translator's gallery button to the text recognizer: its
 * pick intent is answered with a content URI that GalleryProvider serves, the picture is cropped,
 * and the translator's text is read back. RunningRecognizer and FoundBlock replace the Play
 * Services recognizer and text block only in the test whose Config names them, so the other
 * picture test runs against the real recognizer.
 */
package com.braretia.braretia.dictionary

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import com.braretia.braretia.ui.helper_translator.HelperTranslatorFragment
import com.braretia.braretia.ui.solteria.WordIdiomSplitFragment
import com.braretia.braretia.ui.text_recognizer.TextRecognizerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.util.SparseArray
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/** The helper translator, the meaning sheet of a tapped word, text recognition from a picture. */
class WordSheetTest : WithBackend() {
    /** Types [text] in the translator and taps its first word. */
    private fun Screen.tapFirstWord(text: String): WordIdiomSplitFragment {
        go(R.id.action_MainFragment_to_HelperTranslatorFragment)
        val t = top as HelperTranslatorFragment
        t.getBinding().editText.setText(text)
        // Lets the translator turn the typed text into its phrase view before that view is
        // measured and touched.
        idle()
        val phrase = t.getBinding().tvPhrase
        // The phrase is laid out so it has a size and text layout; the touch at (1, 1) falls at
        // its top-left, where the first word starts, which is why "Ran" is expected below.
        layout(phrase)
        // Only an ACTION_UP is sent, with equal down and event times.
        val up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0)
        phrase.dispatchTouchEvent(up)
        idle()
        // A tapped word navigates to the word sheet's destination, so the sheet is read as the top
        // fragment.
        assertEquals(R.id.wordIdiomSplitFragment, nav.currentDestination?.id)
        return top as WordIdiomSplitFragment
    }

    @Test
    fun tappedWordOpensItsMeaningsMapReasonIdiomAndGrammarTabsAndMarksAGrammarLearned() {
        Screen.signedIn().use { s ->
            val w = s.tapFirstWord("Ran away from the rain")
            val b = w.binding
            assertEquals("Ran", b.tvWord.text.toString())
            // Two meanings come from the backend; the base-word relation becomes visible
            // separately, so it gets its own wait.
            assertTrue(s.until { b.rvMeanings.adapter!!.itemCount == 2 })
            assertTrue(s.until { b.baseWordToWordRelative.visibility == View.VISIBLE })
            assertTrue(b.baseWordToWordRelative.text.contains("The past simple form of the verb."))
            // The sheet's speech engine is taken before the speaker tap so that the shadow can
            // report the last text spoken.
            val tts = s.engine(w)
            b.ivVolumeAmerica.performClick()
            assertEquals("Ran", shadowOf(tts).lastSpokenText)
            // Switching tabs needs no network answer, so a single idle is enough before the idioms
            // list is checked.
            b.btnIdiom.performClick(); s.idle()
            assertEquals(View.VISIBLE, b.rvIdioms.visibility)
            assertEquals(1, b.rvIdioms.adapter!!.itemCount)
            b.btnGrammars.performClick()
            assertTrue(s.until { b.rvTextGrammars.adapter!!.itemCount > 0 })
            // Marks the sentence's first grammar as learned after the confirmation sheet.
            s.clickRow(b.rvTextGrammars, 0, R.id.tv_know)
            // The confirmation sheet is a dialog, found as the latest one Robolectric recorded;
            // btn_create confirms it.
            val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            sheet.findViewById<View>(R.id.btn_create).performClick()
            assertTrue(s.until { TestBackend.toastText() == "گرامر به آموخته‌ها اضافه شد" })
            b.btnWord.performClick(); s.idle()
            s.clickRow(b.rvMeanings, 1, R.id.cv_add_to_leitner)
            // The result of this wait is not asserted; the assertEquals below then fails with the
            // actual toast text if the wait ran out.
            s.until { TestBackend.toastText() == "به جعبه لایتنر اضافه شد" }
            assertEquals("به جعبه لایتنر اضافه شد", TestBackend.toastText())
            // The same meaning twice: the server refuses and the sheet shows why.
            s.clickRow(b.rvMeanings, 1, R.id.cv_add_to_leitner)
            assertTrue(s.until { TestBackend.toastText() == "این مورد قبلا به جعبه لایتنر اضافه شده است" })
        }
    }

    /** In the translator holding [typed], picks a picture from the gallery, crops and recognises it; gives the translator's text after. */
    private fun Screen.recognisePicture(typed: String): String {
        go(R.id.action_MainFragment_to_HelperTranslatorFragment)
        (top as HelperTranslatorFragment).getBinding().editText.setText(typed)
        (top as HelperTranslatorFragment).getBinding().galleryButton.performClick(); idle()
        assertEquals(R.id.textRecognizerFragment, nav.currentDestination?.id)
        // Robolectric records the started activity instead of running it; its intent is answered
        // later with receiveResult.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_PICK, picker.intent.action)
        // The user picks a picture; it is shown in the crop view, then recognised.
        GalleryProvider.picture = java.io.File.createTempFile("page", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Registers the provider under its authority so the URI in the result below resolves to
        // it; it must happen before the result is delivered.
        org.robolectric.Robolectric.setupContentProvider(GalleryProvider::class.java, GalleryProvider.AUTHORITY)
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.parse("content://${GalleryProvider.AUTHORITY}/picked")))
        idle()
        val r = top as TextRecognizerFragment
        // The picked bitmap has to be loaded before the crop button can pass anything on.
        assertTrue(r.selectedBitmap != null)
        r.binding.getCroppedButton.performClick(); idle()
        // Cropping returns to the translator, which then gets the recognised text.
        assertEquals(R.id.helperTranslatorFragment, nav.currentDestination?.id)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) // the translator restores its text
        return (top as HelperTranslatorFragment).getBinding().editText.text.toString()
    }

    @Test
    fun theTranslatorLeftAtOnceDoesNotCrash() {
        Screen.signedIn().use { s ->
            s.click(R.id.cl_translator)
            (s.top as HelperTranslatorFragment).getBinding().editText.setText("Hello")
            s.activity.onBackPressedDispatcher.onBackPressed(); s.idle()
            s.click(R.id.cl_translator) // its text comes back 200 ms after opening
            assertEquals(R.id.helperTranslatorFragment, s.nav.currentDestination?.id)
            // Leaves before the 200 ms restore runs, so the restore comes due after the translator
            // is gone; the test passes if that does not crash and home is shown.
            s.activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) // past the text's restore
            assertEquals(R.id.mainFragment, s.nav.currentDestination?.id)
        }
    }

    @Test
    fun pictureFromTheGalleryIsCroppedRecognisedAndBroughtToTheTranslator() {
        Screen.signedIn().use { s ->
            // The real Play Services recognizer runs; this device has no vision module, so it says so
            // and the translator keeps its text.
            assertEquals("Keep me", s.recognisePicture("Keep me"))
            assertEquals("امکان استفاده از این امکان در حال حاضر در دستگاه شما وجود ندارد", TestBackend.toastText())
        }
    }

    @Test
    @Config(shadows = [RunningRecognizer::class, FoundBlock::class], instrumentedPackages = ["com.google.android.gms.vision"])
    fun everyTextBlockOfThePictureReachesTheTranslator() {
        Screen.signedIn().use { s ->
            assertEquals("Hello there\nGood morning", s.recognisePicture(""))
        }
    }
}

/** The on-device recogniser of a phone with the vision module: it runs and finds two blocks of text. */
@Implements(TextRecognizer::class)
class RunningRecognizer {
    /**
     * Reporting operational lets recognition go past the availability check that the real
     * recognizer fails in the other test.
     */
    @Implementation fun isOperational() = true
    /**
     * The frame is ignored; the two blocks are stored under keys 0 and 1 in the order of the list.
     */
    @Implementation fun detect(frame: Frame): SparseArray<TextBlock> = SparseArray<TextBlock>().apply {
        listOf("Hello there", "Good morning").forEachIndexed { i, text ->
            put(i, TextBlock::class.java.getDeclaredConstructor(SparseArray::class.java).apply { isAccessible = true }
                .newInstance(SparseArray<Any>()).also { Shadow.extract<FoundBlock>(it).text = text })
        }
    }
}

/** A found block of text. */
@Implements(TextBlock::class)
class FoundBlock {
    /**
     * Set on each block by RunningRecognizer right after it is built; getValue returns it.
     */
    var text = ""
    @Implementation fun getValue() = text
}

/** A gallery as a device has one: serves one picked picture (name, size, bytes) by content URI. */
class GalleryProvider : android.content.ContentProvider() {
    /**
     * AUTHORITY must match the host of the URI returned to the recognizer, and picture must be
     * assigned before any query or openFile, or the lateinit read throws.
     */
    companion object {
        const val AUTHORITY = "test.gallery"
        lateinit var picture: java.io.File
    }
    override fun onCreate() = true
    /**
     * The URI and the selection arguments are ignored; the cursor always has one row with the
     * picture's file name and byte length.
     */
    override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
            .apply { addRow(arrayOf<Any>(picture.name, picture.length())) }
    /**
     * Whatever the requested mode, the picture is opened read-only.
     */
    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(picture, android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: android.net.Uri) = "image/png"
    /**
     * Nothing is written to this gallery: insert gives no URI, and delete and update report zero
     * rows.
     */
    override fun insert(uri: android.net.Uri, v: android.content.ContentValues?) = null
    override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
}
