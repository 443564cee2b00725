/*
 * Drives the own-film flow with Robolectric: a home card opens four steps, the test picks a video
 * and an SRT subtitle through the system picker, and then it checks the player, the line-by-line
 * text screen and the resume offer. pick answers whichever picker the screen just opened: it
 * serves a named file through PickedFiles and returns that file's content URI as the result, so it
 * must come right after the click that opened the picker. runSteps chains steps 1 to 4 through
 * pick, including the refusals for a missing file, and returns step 4's binding for each test to
 * continue from. Subtitles are either the fixed two-line srt or the lines srtOf generates, and the
 * timing assertions depend on srtOf's 2 s spacing.
 */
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
    /**
     * Two cues back to back. The first covers 0 to 2.5 s, so a seek to 1000 ms lands inside it,
     * and the text screen lists exactly these two lines.
     */
    private val srt = "1\n00:00:00,000 --> 00:00:02,500\nIt has rained all week.\n\n" +
        "2\n00:00:02,500 --> 00:00:05,000\nTurn on the light, please.\n"

    /** An SRT of [n] lines "Line k.", 1.5 s each, starting every 2 s. */
    private fun srtOf(n: Int) = (0 until n).joinToString("") { "${it + 1}\n${time(it * 2000)} --> ${time(it * 2000 + 1500)}\nLine ${it + 1}.\n\n" }
    private fun time(ms: Int) = "00:%02d:%02d,%03d".format(ms / 60000, ms / 1000 % 60, ms % 1000)

    /** A picked document as a phone's documents provider gives it: its name and size, and its bytes. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        // Answers the name-and-size query a reader of a picked file makes with one row: the URI's
        // last segment, decoded, as the display name, and the byte count stored under that name.
        // The !! fails for any name that pick has not stored first.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
                .apply { addRow(arrayOf(uri.lastPathSegment, files[uri.lastPathSegment]!!.size.toLong())) }
        // Only reads are served; type, insert, delete and update do nothing.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        // Bytes keyed by display name and shared by every instance; picking the same name again
        // replaces the entry.
        companion object { val files = HashMap<String, ByteArray>() }
    }

    /** Answers the picker the screen just opened with the file [name] holding [text]. */
    private fun pick(s: FilmScreens, name: String, text: String) {
        // The intent the screen launched for a result. Taking it here lets receiveResult below
        // answer that same request, so a click must have opened the picker just before this call.
        val started = shadowOf(s.activity).nextStartedActivityForResult
        // Uri.encode turns the space in names like "my film.mp4" into %20, and lastPathSegment
        // decodes it back to the map key.
        val uri = Uri.parse("content://test.picked/" + Uri.encode(name))
        // Stored before the provider is registered, so the query finds the size.
        PickedFiles.files[name] = text.toByteArray()
        Robolectric.setupContentProvider(PickedFiles::class.java, "test.picked")
        // The file's content is read through the shadow resolver, not the provider, so the same
        // text is also registered here as the stream for the URI.
        shadowOf(s.activity.contentResolver).registerInputStream(uri, text.byteInputStream())
        shadowOf(s.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Runs the screen's handling of the result on the main looper.
        s.idle()
    }

    /** Home card → steps 1 to 4 with the test's own video and subtitle; gives step 4's binding. */
    private fun runSteps(s: FilmScreens, unreadableFirst: Boolean = false, sub: String = srt): ChooseFileBinding {
        // The home card reaches step 1 asynchronously, so the test waits instead of asserting at
        // once.
        s.view<View>(R.id.soldadex).performClick()
        s.waitFor("step 1") { s.nav.currentDestination?.id == R.id.soldadexStep1Fragment }
        s.binding<SubtitleChoiceBinding>().btnOk.performClick(); s.idle()
        assertEquals(R.id.soldadexStep2Fragment, s.nav.currentDestination?.id)

        val step2 = s.binding<FilmChooserBinding>()
        // Step 2 refuses OK while no video is chosen, and the exact refusal toast is asserted.
        step2.btnOk.performClick(); s.idle()
        assertEquals("هنوز فیلمی انتخاب نکرده اید", TestBackend.toastText())
        step2.cardView2.performClick(); s.idle()
        // The flow up to the player accepts these bytes as they are; only the picked name is
        // checked on this step.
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
            // With the unreadable file refused, OK shows the no-subtitle toast and the user stays
            // on step 3.
            step3.btnOk.performClick(); s.idle()
            assertEquals("هنوز زیرنویسی انتخاب نکرده اید", TestBackend.toastText())
            assertEquals(R.id.soldadexStep3Fragment, s.nav.currentDestination?.id)
        }
        step3.cardView3.performClick(); s.idle()
        // sub defaults to the two-line srt; other tests pass srtOf lines.
        pick(s, "my film.srt", sub)
        s.waitFor("subtitle processed") { step3.tvChoosedFileSub.text.toString() == "my film.srt" }
        step3.btnOk.performClick(); s.idle()
        assertEquals(R.id.soldadexStep4Fragment, s.nav.currentDestination?.id)
        // The binding type is inferred from the return type, ChooseFileBinding.
        return s.binding()
    }

    @Test
    fun ownFilmAndSubtitlePlayWithTheSubtitleLinesForSubscribers() {
        // Thirty days of subscription let the player show the subtitle lines.
        val s = FilmScreens.start("9120000031", subscriptionDays = 30)
        val step4 = runSteps(s)
        // Step 4 shows the picked files as paths in the app's files directory under their picked
        // names, and the player receives the video's path as its argument.
        val video = File(FilmScreens.context.filesDir, "my film.mp4").path
        assertEquals(video, step4.tvChoosedFile.text.toString())
        assertEquals(File(FilmScreens.context.filesDir, "my film.srt").path, step4.tvChoosedFileSub.text.toString())
        step4.btnOk.performClick(); s.idle()
        assertEquals(R.id.soldadexPlayerFragment, s.nav.currentDestination?.id)
        assertEquals(video, s.nav.currentBackStackEntry!!.arguments!!.getString("address_film_soldadex"))
        val player = s.binding<PlayerSettingsBinding>()
        // The subscription card hides once lines are allowed, so waiting on it places the later
        // checks after that answer.
        s.waitFor("lines allowed") { player.clSubscription.visibility == View.GONE }
        s.exo().seekTo(1000) // inside the first line, as playing would put it
        s.waitFor("subtitle line") { player.tvEnglish.text.isNotEmpty() }
        assertEquals("It has rained all week.", player.tvEnglish.text.toString())
        assertEquals("تمام هفته باران باریده است.", player.tvPersian.text.toString())
        // An ACTION_UP at (2, 2) lands on the first word of the line, so the word screen receives
        // "It" as word and the whole line as phrase.
        player.tvEnglish.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2f, 2f, 0)); s.idle()
        assertEquals(R.id.wordIdiomSplitFragment, s.nav.currentDestination?.id)
        assertEquals("It", s.nav.currentBackStackEntry!!.arguments!!.getString("word"))
        assertEquals("It has rained all week.", s.nav.currentBackStackEntry!!.arguments!!.getString("phrase"))
        // Back to the player.
        s.nav.navigateUp(); s.idle()

        s.nav.navigateUp(); s.idle() // part by part: the dialogue lines with the own video
        s.binding<ChooseFileBinding>().btnPartPart.performClick()
        s.waitFor("text screen") { s.nav.currentDestination?.id == R.id.showTextFilmFragment }
        assertEquals(video, s.nav.currentBackStackEntry!!.arguments!!.getString("address_film_soldadex"))
        val text = s.binding<PlayerScreenBinding2>()
        // Two rows, one per cue of srt. The test then waits until row 1 is laid out, so that its
        // view can be found.
        s.waitFor("lines") { (text.rvListText.adapter?.itemCount ?: 0) == 2 }
        s.waitFor("rows") { text.rvListText.findViewHolderForAdapterPosition(1) != null }
        val row = text.rvListText.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_english_text)
        assertEquals("Turn on the light, please.", row.text.toString())
        // Tapping the second line's first word opens the word screen the same way the player does.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2f, 2f, 0)); s.idle()
        assertEquals(R.id.wordIdiomSplitFragment, s.nav.currentDestination?.id)
        assertEquals("Turn", s.nav.currentBackStackEntry!!.arguments!!.getString("word"))
    }

    @Test
    fun aSubtitleOfWholePagesPlaysToItsEndAndNextAndPreviousLineCrossThePageEdge() {
        val s = FilmScreens.start("9120000034", subscriptionDays = 30)
        runSteps(s, sub = srtOf(50)).btnOk.performClick(); s.idle()
        val player = s.binding<PlayerSettingsBinding>()
        s.exo().seekTo(99000)
        s.waitFor("last line") { player.tvEnglish.text.toString() == "Line 50." }
        s.exo().seekTo(49000)
        s.waitFor("line 25") { player.tvEnglish.text.toString() == "Line 25." }
        player.ivForward.performClick(); s.idle()
        assertEquals(50000L, s.exo().currentPosition) // line 26, on the second page
        s.exo().seekTo(50500)
        s.waitFor("line 26") { player.tvEnglish.text.toString() == "Line 26." }
        player.ivBackward.performClick()
        s.waitFor("back to line 25") { s.exo().currentPosition == 48000L }
    }

    @Test
    fun theTextOfTwentyEightLinesHasTwoPagesAndATappedWordPausesTheLine() {
        val s = FilmScreens.start("9120000035", subscriptionDays = 30)
        val step4 = runSteps(s, sub = srtOf(28))
        step4.btnPartPart.performClick()
        s.waitFor("text screen") { s.nav.currentDestination?.id == R.id.showTextFilmFragment }
        var text = s.binding<PlayerScreenBinding2>()
        s.waitFor("page count") { text.tvCountAllPage.text.toString() == "2" }
        text.btnNext.performClick()
        s.waitFor("page 2") { text.rvListText.adapter?.itemCount == 3 }
        text.rvListText.scrollToPosition(2)
        s.waitFor("line 28 shown") { text.rvListText.findViewHolderForAdapterPosition(2) != null }
        text.btnNext.performClick(); s.idle() // refused: there is no page 3
        // Still on page 2, because the refused Next left the rows as they were.
        val row = text.rvListText.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Line 28.", row.findViewById<TextView>(R.id.tv_english_text).text.toString())
        // The row's play button sets the player to play.
        row.findViewById<View>(R.id.iv_play).performClick(); s.idle()
        assertEquals(true, s.exo().playWhenReady)
        row.findViewById<View>(R.id.tv_english_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2f, 2f, 0)); s.idle()
        assertEquals(R.id.wordIdiomSplitFragment, s.nav.currentDestination?.id)
        s.nav.navigateUp(); s.idle()
        assertEquals(false, s.exo().playWhenReady) // paused behind the meaning sheet
        s.nav.navigateUp(); s.idle()
        step4.btnPartPart.performClick() // reopens on the last page viewed
        s.waitFor("text screen again") { s.nav.currentDestination?.id == R.id.showTextFilmFragment }
        text = s.binding()
        s.waitFor("page 2 again") { text.rvListText.adapter?.itemCount == 3 }
        // The page field shows 2, the page that was open before leaving.
        assertEquals("2", text.editText4.text.toString())
        text.btnPrev.performClick(); s.idle() // leaves page 1 for the next opening
    }

    @Test
    fun stepOneOffersToResumeTheEarlierRunOrToResetIt() {
        val s = FilmScreens.start("9120000033", subscriptionDays = 30)
        val film = runSteps(s).tvChoosedFile.text.toString()
        // Returns to home and reopens the card; with an earlier run kept, a bottom sheet appears,
        // and this returns it.
        fun reopen(): BottomSheetDialog {
            s.nav.popBackStack(R.id.mainFragment, false); s.idle()
            s.view<View>(R.id.soldadex).performClick()
            s.waitFor("resume offer") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
            return ShadowDialog.getLatestDialog() as BottomSheetDialog
        }
        // btn_activate resumes, and the player opens on the film from the earlier run, which is
        // step 4's shown path.
        reopen().findViewById<View>(R.id.btn_activate)!!.performClick(); s.idle()
        assertEquals(R.id.soldadexPlayerFragment, s.nav.currentDestination?.id)
        assertEquals(film, s.nav.currentBackStackEntry!!.arguments!!.getString("address_film_soldadex"))

        // btn_close is the other choice. The number of shown dialogs right after it is the
        // baseline for the check below.
        reopen().findViewById<View>(R.id.btn_close)!!.performClick(); s.idle()
        val shown = ShadowDialog.getShownDialogs().size
        s.nav.popBackStack(R.id.mainFragment, false); s.idle()
        s.view<View>(R.id.soldadex).performClick()
        s.waitFor("step 1") { s.nav.currentDestination?.id == R.id.soldadexStep1Fragment }
        // Step 1 is reached before any later sheet could show, so the looper runs ten more times
        // over about 300 ms to give one the chance to appear.
        repeat(10) { s.idle(); Thread.sleep(30) }
        assertEquals(shown, ShadowDialog.getShownDialogs().size) // nothing left to resume
    }

    @Test
    fun withoutMinutesLeftThePlayerOffersASubscriptionAndPartByPartIsRefused() {
        // No subscriptionDays, so this user has no minutes left. unreadableFirst also runs the
        // refused-subtitle path.
        val s = FilmScreens.start("9120000032")
        val step4 = runSteps(s, unreadableFirst = true)
        // Part by part is refused with the expiry toast, and the screen stays at step 4.
        step4.btnPartPart.performClick()
        s.waitFor("refusal") { TestBackend.toastText() == "اشتراک شما به پایان رسیده است، لطفا اشتراک خود را تمدید کنید" }
        assertEquals(R.id.soldadexStep4Fragment, s.nav.currentDestination?.id)
        step4.btnOk.performClick(); s.idle()
        val player = s.binding<PlayerSettingsBinding>()
        // The player still opens, but it shows the subscription card and hides the English line.
        s.waitFor("subscription card") { player.clSubscription.visibility == View.VISIBLE }
        assertEquals(View.GONE, player.tvEnglish.visibility)
    }
}
