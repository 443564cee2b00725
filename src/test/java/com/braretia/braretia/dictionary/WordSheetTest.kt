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

/** G10 helper translator, G3 the meaning sheet of a tapped word, G11 text recognition from a picture. */
class WordSheetTest : WithBackend() {
    /** Types [text] in the translator and taps its first word. */
    private fun Screen.tapFirstWord(text: String): WordIdiomSplitFragment {
        go(R.id.action_MainFragment_to_HelperTranslatorFragment)
        val t = top as HelperTranslatorFragment
        t.getBinding().editText.setText(text)
        idle()
        val phrase = t.getBinding().tvPhrase
        layout(phrase)
        val up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0)
        phrase.dispatchTouchEvent(up)
        idle()
        assertEquals(R.id.wordIdiomSplitFragment, nav.currentDestination?.id)
        return top as WordIdiomSplitFragment
    }

    @Test
    fun tappedWordOpensItsMeaningsMapReasonIdiomAndGrammarTabsAndMarksAGrammarLearned() {
        Screen.signedIn().use { s ->
            val w = s.tapFirstWord("Ran away from the rain")
            val b = w.binding
            assertEquals("Ran", b.tvWord.text.toString())
            assertTrue(s.until { b.rvMeanings.adapter!!.itemCount == 2 })
            assertTrue(s.until { b.baseWordToWordRelative.visibility == View.VISIBLE })
            assertTrue(b.baseWordToWordRelative.text.contains("The past simple form of the verb."))
            val tts = s.engine(w)
            b.ivVolumeAmerica.performClick()
            assertEquals("Ran", shadowOf(tts).lastSpokenText)
            b.btnIdiom.performClick(); s.idle()
            assertEquals(View.VISIBLE, b.rvIdioms.visibility)
            assertEquals(1, b.rvIdioms.adapter!!.itemCount)
            b.btnGrammars.performClick()
            assertTrue(s.until { b.rvTextGrammars.adapter!!.itemCount > 0 })
            // Marks the sentence's first grammar as learned after the confirmation sheet.
            s.clickRow(b.rvTextGrammars, 0, R.id.tv_know)
            val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            sheet.findViewById<View>(R.id.btn_create).performClick()
            assertTrue(s.until { TestBackend.toastText() == "گرامر به آموخته‌ها اضافه شد" })
            b.btnWord.performClick(); s.idle()
            s.clickRow(b.rvMeanings, 1, R.id.cv_add_to_leitner)
            s.until { TestBackend.toastText() == "به جعبه لایتنر اضافه شد" }
            assertEquals("به جعبه لایتنر اضافه شد", TestBackend.toastText())
            // The same meaning twice: the server refuses and the sheet shows why.
            s.clickRow(b.rvMeanings, 1, R.id.cv_add_to_leitner)
            assertTrue(s.until { TestBackend.toastText() == "این مورد قبلا به جعبه لایتنر اضافه شده است" })
        }
    }

    @Test
    fun pictureFromTheGalleryIsCroppedRecognisedAndBroughtToTheTranslator() {
        Screen.signedIn().use { s ->
            s.go(R.id.action_MainFragment_to_HelperTranslatorFragment)
            (s.top as HelperTranslatorFragment).getBinding().galleryButton.performClick(); s.idle()
            assertEquals(R.id.textRecognizerFragment, s.nav.currentDestination?.id)
            val picker = shadowOf(s.activity).nextStartedActivityForResult
            assertEquals(android.content.Intent.ACTION_PICK, picker.intent.action)
            // The user picks a picture; it is shown in the crop view, then recognised.
            GalleryProvider.picture = java.io.File.createTempFile("page", ".png").apply {
                outputStream().use { android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            }
            org.robolectric.Robolectric.setupContentProvider(GalleryProvider::class.java, GalleryProvider.AUTHORITY)
            shadowOf(s.activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                android.content.Intent().setData(android.net.Uri.parse("content://${GalleryProvider.AUTHORITY}/picked")))
            s.idle()
            val r = s.top as TextRecognizerFragment
            assertTrue(r.selectedBitmap != null)
            r.binding.getCroppedButton.performClick(); s.idle()
            // The real Play Services recognizer runs; this device has no vision module, so it says so.
            assertEquals("امکان استفاده از این امکان در حال حاضر در دستگاه شما وجود ندارد", TestBackend.toastText())
            assertEquals(R.id.helperTranslatorFragment, s.nav.currentDestination?.id)
        }
    }
}

/** A gallery as a device has one: serves one picked picture (name, size, bytes) by content URI. */
class GalleryProvider : android.content.ContentProvider() {
    companion object {
        const val AUTHORITY = "test.gallery"
        lateinit var picture: java.io.File
    }
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
            .apply { addRow(arrayOf<Any>(picture.name, picture.length())) }
    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(picture, android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: android.net.Uri) = "image/png"
    override fun insert(uri: android.net.Uri, v: android.content.ContentValues?) = null
    override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
}
