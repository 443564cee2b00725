package com.braretia.braretia.film

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import androidx.media3.exoplayer.ExoPlayer
import app.binding.ChooseFileBinding
import app.binding.PlayerScreenBinding2
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.shadows.ShadowDialog
import app.binding.FilmChooserBinding
import app.binding.PlayerSettingsBinding
import app.binding.SubtitleChoiceBinding
import app.binding.SubtitleChooserBinding
import com.braretia.braretia.R
import com.braretia.braretia.TestBackend
import com.braretia.braretia.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** LyricFilm: your own video and English subtitle, steps 1 to 4, and its player. */
class LyricFilmTest : WithBackend() {
    private val srt = "1\n00:00:00,000 --> 00:00:02,500\nIt has rained all week.\n\n" +
        "2\n00:00:02,500 --> 00:00:05,000\nTurn on the light, please.\n"

    /** A picked document as a phone's documents provider gives it: its name and size, and its bytes. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
                .apply { addRow(arrayOf(uri.lastPathSegment, files[uri.lastPathSegment]!!.size.toLong())) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        companion object { val files = HashMap<String, ByteArray>() }
    }

    /** Answers the picker the screen just opened with the file [name] holding [text]. */
    private fun pick(s: FilmScreens, name: String, text: String) {
        val started = shadowOf(s.activity).nextStartedActivityForResult
        val uri = Uri.parse("content://test.picked/" + Uri.encode(name))
        PickedFiles.files[name] = text.toByteArray()
        Robolectric.setupContentProvider(PickedFiles::class.java, "test.picked")
        shadowOf(s.activity.contentResolver).registerInputStream(uri, text.byteInputStream())
        shadowOf(s.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        s.idle()
    }

    /** Home card → steps 1 to 4 with the test's own video and subtitle; gives step 4's binding. */
    private fun runSteps(s: FilmScreens, unreadableFirst: Boolean = false): ChooseFileBinding {
        s.view<View>(R.id.soldadex).performClick()
        s.waitFor("step 1") { s.nav.currentDestination?.id == R.id.soldadexStep1Fragment }
        s.binding<SubtitleChoiceBinding>().btnOk.performClick(); s.idle()
        assertEquals(R.id.soldadexStep2Fragment, s.nav.currentDestination?.id)

        val step2 = s.binding<FilmChooserBinding>()
        step2.btnOk.performClick(); s.idle()
        assertEquals("هنوز فیلمی انتخاب نکرده اید", TestBackend.toastText())
        step2.cardView2.performClick(); s.idle()
        pick(s, "my film.mp4", "not really a video")
        s.waitFor("video copied") { step2.tvChoosedFile.text.toString() == "my film.mp4" }
        step2.btnOk.performClick(); s.idle()
        assertEquals(R.id.soldadexStep3Fragment, s.nav.currentDestination?.id)

        val step3 = s.binding<SubtitleChooserBinding>()
        if (unreadableFirst) { // the server finds no timed lines in it: nothing is kept, no way on
            step3.cardView3.performClick(); s.idle()
            pick(s, "notes.txt", "just some words")
            s.waitFor("refusal") { "فایل زیرنویس خوانده نشد" in s.toastTexts() }
            assertEquals("no \"unknown error\" beside the server's message", false, "خطای ناشناخته" in s.toastTexts())
            step3.btnOk.performClick(); s.idle()
            assertEquals("هنوز زیرنویسی انتخاب نکرده اید", TestBackend.toastText())
            assertEquals(R.id.soldadexStep3Fragment, s.nav.currentDestination?.id)
        }
        step3.cardView3.performClick(); s.idle()
        pick(s, "my film.srt", srt)
        s.waitFor("subtitle processed") { step3.tvChoosedFileSub.text.toString() == "my film.srt" }
        step3.btnOk.performClick(); s.idle()
        assertEquals(R.id.soldadexStep4Fragment, s.nav.currentDestination?.id)
        return s.binding()
    }

    @Test
    fun ownFilmAndSubtitlePlayWithTheSubtitleLinesForSubscribers() {
        val s = FilmScreens.start("9120000031", subscriptionDays = 30)
        val step4 = runSteps(s)
        val video = File(FilmScreens.context.filesDir, "my film.mp4").path
        assertEquals(video, step4.tvChoosedFile.text.toString())
        assertEquals(File(FilmScreens.context.filesDir, "my film.srt").path, step4.tvChoosedFileSub.text.toString())
        step4.btnOk.performClick(); s.idle()
        assertEquals(R.id.soldadexPlayerFragment, s.nav.currentDestination?.id)
        assertEquals(video, s.nav.currentBackStackEntry!!.arguments!!.getString("address_film_soldadex"))
        val player = s.binding<PlayerSettingsBinding>()
        s.waitFor("lines allowed") { player.clSubscription.visibility == View.GONE }
        // ExoPlayer decodes nothing under Robolectric: put its playhead inside the first line, as playing would.
        val exo = s.fragment.javaClass.getDeclaredField("player").apply { isAccessible = true }.get(s.fragment) as ExoPlayer
        exo.seekTo(1000)
        s.waitFor("subtitle line") { player.tvEnglish.text.isNotEmpty() }
        assertEquals("It has rained all week.", player.tvEnglish.text.toString())
        assertEquals("تمام هفته باران باریده است.", player.tvPersian.text.toString())
        player.tvEnglish.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2f, 2f, 0)); s.idle()
        assertEquals(R.id.wordIdiomSplitFragment, s.nav.currentDestination?.id)
        assertEquals("It", s.nav.currentBackStackEntry!!.arguments!!.getString("word"))
        s.nav.navigateUp(); s.idle()

        s.nav.navigateUp(); s.idle() // part by part: the dialogue lines with the own video
        s.binding<ChooseFileBinding>().btnPartPart.performClick()
        s.waitFor("text screen") { s.nav.currentDestination?.id == R.id.showTextFilmFragment }
        assertEquals(video, s.nav.currentBackStackEntry!!.arguments!!.getString("address_film_soldadex"))
        val text = s.binding<PlayerScreenBinding2>()
        s.waitFor("lines") { (text.rvListText.adapter?.itemCount ?: 0) == 2 }
        s.waitFor("rows") { text.rvListText.findViewHolderForAdapterPosition(1) != null }
        val row = text.rvListText.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_english_text)
        assertEquals("Turn on the light, please.", row.text.toString())
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2f, 2f, 0)); s.idle()
        assertEquals(R.id.wordIdiomSplitFragment, s.nav.currentDestination?.id)
        assertEquals("Turn", s.nav.currentBackStackEntry!!.arguments!!.getString("word"))
    }

    @Test
    fun stepOneOffersToResumeTheEarlierRunOrToResetIt() {
        val s = FilmScreens.start("9120000033", subscriptionDays = 30)
        val film = runSteps(s).tvChoosedFile.text.toString()
        fun reopen(): BottomSheetDialog {
            s.nav.popBackStack(R.id.mainFragment, false); s.idle()
            s.view<View>(R.id.soldadex).performClick()
            s.waitFor("resume offer") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
            return ShadowDialog.getLatestDialog() as BottomSheetDialog
        }
        reopen().findViewById<View>(R.id.btn_activate)!!.performClick(); s.idle()
        assertEquals(R.id.soldadexPlayerFragment, s.nav.currentDestination?.id)
        assertEquals(film, s.nav.currentBackStackEntry!!.arguments!!.getString("address_film_soldadex"))

        reopen().findViewById<View>(R.id.btn_close)!!.performClick(); s.idle()
        val shown = ShadowDialog.getShownDialogs().size
        s.nav.popBackStack(R.id.mainFragment, false); s.idle()
        s.view<View>(R.id.soldadex).performClick()
        s.waitFor("step 1") { s.nav.currentDestination?.id == R.id.soldadexStep1Fragment }
        repeat(10) { s.idle(); Thread.sleep(30) }
        assertEquals(shown, ShadowDialog.getShownDialogs().size) // nothing left to resume
    }

    @Test
    fun withoutMinutesLeftThePlayerOffersASubscriptionAndPartByPartIsRefused() {
        val s = FilmScreens.start("9120000032")
        val step4 = runSteps(s, unreadableFirst = true)
        step4.btnPartPart.performClick()
        s.waitFor("refusal") { TestBackend.toastText() == "اشتراک شما به پایان رسیده است، لطفا اشتراک خود را تمدید کنید" }
        assertEquals(R.id.soldadexStep4Fragment, s.nav.currentDestination?.id)
        step4.btnOk.performClick(); s.idle()
        val player = s.binding<PlayerSettingsBinding>()
        s.waitFor("subscription card") { player.clSubscription.visibility == View.VISIBLE }
        assertEquals(View.GONE, player.tvEnglish.visibility)
    }
}
