/*
 * Mirrors the user's typed text into a highlighted, tappable view, and sends the tapped word with
 * its paragraph to a word-detail screen. Each edit goes through afterTextChanged into sourceText
 * and then highlightText, which fills tvPhrase. A tap on tvPhrase runs extractWord and
 * trimPunctuation to pick the word, and indexesOf and findSegment to pick the paragraph. The
 * editor text is restored from the view model 200 ms after the view is created and saved back in
 * onDestroyView. Text-to-speech is created with the view, marked ready by its init callback, and
 * shut down with the view.
 */
package com.braretia.braretia.ui.helper_translator

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.translator.hilt.HelperTranslatorFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import app.binding.WordLookupBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.word.ResponeAllInfoWord
import com.braretia.braretia.data.api.entity.word.idiom.Idiom
import java.util.Locale

@AndroidEntryPoint
class HelperTranslatorFragment :
    HelperTranslatorFragmentBase(R.layout.fragment_helper_translator),
    ManageInternetInterface {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the handlers below can read it with !!
     * while the view exists.
     */
    private var binding: WordLookupBinding? = null
    /**
     * Throws if called before onViewCreated or after onDestroyView.
     */
    fun getBinding(): WordLookupBinding = binding!!

    private val viewModel: HelperTranslatorViewModel by viewModels()

    // داده‌ها
    private var wordInfo: ResponeAllInfoWord? = null
    private var idiom: Idiom? = null
    /**
     * Reassigned on every tap; set to an empty string when extraction throws, which blocks
     * navigation.
     */
    private var selectedWord: String? = null
    /**
     * Holds the editor text without the leading zero-width non-joiner that tvPhrase carries.
     */
    private var sourceText: String? = null
    fun getSourceText(): String? = sourceText

    // Text To Speech
    private var textToSpeech: TextToSpeech? = null
    /**
     * Set only from the TextToSpeech init callback; speak refuses to play until it is true.
     */
    private var ttsReady = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WordLookupBinding.bind(view)

        binding!!.backIcon.setOnClickListener { findNavController().navigateUp() }
        binding!!.tvTitlePage.text = "مترجم"

        binding!!.descriptionIcon.setOnClickListener {
            val action = ActionDirections.actionToInstruction("instruction-translator")
            findNavController().navigate(action)
        }

        // راه‌اندازی TTS
        initTts()

        binding!!.ivVoiceAmerica.setOnClickListener { speak(Locale.US) }
        binding!!.britainVolumeButton.setOnClickListener { speak(Locale.UK) }

        // Setting the text fires the TextWatcher below, which fills sourceText and tvPhrase. The
        // null check covers a view destroyed within the 200 ms.
        Handler(Looper.getMainLooper()).postDelayed(
            { if (binding != null) binding!!.editText.setText(viewModel.getSavedText()) },
            200
        )
        binding!!.ivResetText.setOnClickListener { binding!!.editText.setText("") }
        binding!!.galleryButton.setOnClickListener {
            // The gallery screen opens only on API 29 (Q) or later; older devices get a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                findNavController().navigate(ActionDirections.actionToGallery())
            }else{
                Toast.makeText(
                    context,
                    "برای استفاده از این بخش حداقل اندروید گوشیتون باید ده باشد ",
                    Toast.LENGTH_LONG
                ).show()

            }
        }

        // کاربر متن را تایپ کند → sourceText تغییر می‌کند → Highlight روی متن مرجع انجام شود
        binding!!.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs for every change, including the delayed restore and the reset button, so
                // tvPhrase always matches the editor.
                sourceText = s.toString()
                highlightText(sourceText!!)
            }
        })

        // تشخیص کلمه با لمس
        binding!!.tvPhrase.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // phraseText holds sourceText with one leading zero-width non-joiner, so offsets
                // taken from it run one past the matching index in sourceText; the word lookup
                // steps back by one.
                val offset = binding!!.tvPhrase.getOffsetForPosition(event.x, event.y)
                Log.i("HelperTranslatorFragmentt", sourceText!!)
                // استخراج کلمه از متن اصلی
                try {
                    // Example: sourceText "Hello world", tap on 'w' gives offset 7 in tvPhrase, so
                    // extractWord gets index 6, which is 'w'. It returns "world". A null
                    // sourceText makes !! throw, which the catch turns into "".
                    selectedWord =
                        sourceText?.let { extractWord(it, (offset - 1).coerceAtLeast(0)) }!!
                } catch (ex: Exception) {
                    selectedWord = ""
                }

                // پیدا کردن پاراگرافی که لمس شده
                val editTextContent = binding!!.tvPhrase.text.toString()

                if (!selectedWord.isNullOrEmpty()) {
                    var targetParagraph = ""

                    // indexesOf always appends the text length, so the list holds at least one
                    // entry.
                    val newLinesIndexes = indexesOf(editTextContent, '\n')
                    if (newLinesIndexes.isEmpty()) {
                        for (char in editTextContent)
                            if (char.isLetter()) {
                                targetParagraph = editTextContent.substring(startIndex = editTextContent.indexOf(char))
                                break
                            }
                    } else {
                        val range = findSegment(newLinesIndexes, offset)
                        val segment = editTextContent.substring(range[0], range[1])
                        for (char in segment)
                            if (char.isLetter()) {
                                // Leading non-letters, such as the newline at the segment start or
                                // the zero-width non-joiner, are skipped. If the segment has no
                                // letter, targetParagraph stays "".
                                targetParagraph = segment.substring(startIndex = segment.indexOf(char))
                                break
                            }
                    }

                    // منطق کشف اسم خاص (Proper Name)
                    val finalWord = selectedWord ?: ""


                    // حالت ۱: اولین حرف پاراگراف کوچک و اولین حرف کلمه بزرگ است؟
                    val isSentenceStart by lazy { targetParagraph.first().isLowerCase() }
                    val startsWithUpperCase by lazy { finalWord.first().isUpperCase() }
                    // حالت ۲: آیا پاراگراف با چشم‌پوشی از حساسیت به حروف بزرگ و کوچک، دقیقاً همان کلمه است؟
                    val existsElsewhereAsLowercase = targetParagraph.equals(finalWord, ignoreCase = true)

                    // Holds only when the whole paragraph is the word and the paragraph starts
                    // lowercase while the word starts uppercase.
                    if (existsElsewhereAsLowercase && isSentenceStart && startsWithUpperCase && finalWord.isNotEmpty()) {
                        // حرف اول به کوچک و بقیه حروف کلمه جدا محاسبه می‌شوند، ولی کلمه‌ی نهایی تغییر نمی‌کند
                        val firstCharLower = finalWord[0].lowercaseChar()
                        val restOfWord = finalWord.substring(1)
                            }
                        // Runs for every non-empty word, whatever the checks above decided. Any
                        // exception from navigate is discarded, so a failed navigation leaves the
                        // screen as it is.
                        try {
                        findNavController().navigate(ActionDirections.actionToWordDetail(finalWord, targetParagraph, "", 0L, "", 0L))
                         }catch (ex: Exception){}
                }

                }
            // Returning true consumes every touch event on tvPhrase.
            true
        }
    }

    /**
     * The editor text must be saved before binding is cleared, because saveText reads it through
     * binding!!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        wordInfo = null
        idiom = null
        textToSpeech?.apply {
            stop()
            shutdown()
        }
        textToSpeech = null
        ttsReady = false
        viewModel.saveText(binding!!.editText.text.toString())
        binding = null
    }

    /**
     * Each of the four callbacks makes exactly one of the waiting, no-internet and main layouts
     * visible.
     */
    override fun onRequestStarted() {
        binding!!.layoutWaiting.root.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onNoInternet() {
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    /**
     * Returns to the main layout and shows the comment text as a toast.
     */
    override fun onError(reason: Int, comment: String) {
        binding!!.layoutWaiting.root.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
        Toast.makeText(context,comment, Toast.LENGTH_SHORT).show()
        Log.i("ProfileFragment", "$reason$comment")
    }

    override fun onSuccess() {
        binding!!.layoutWaiting.root.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

// =====================================================
    // توابع
    // =====================================================


    fun setSourceText(text: String) { sourceText = text }

    /**
     * Prepends a zero-width non-joiner, which shifts every index in tvPhrase one past sourceText.
     * Each letter, digit, '-' or '\'' then gets its own one-character background span. Example:
     * "it's ok." spans i, t, ', s, o and k, but not the space or the '.'.
     */
    fun highlightText(text2: String) {
        val text = "\u200c$text2"

        val sb = SpannableString(text)

        for (i in text.indices) {
            val char = text[i]

            // اگر کاراکتر حرف یا عدد باشد → Highlight کن
            if (char.isLetterOrDigit() || char == '-' || char == '\'' ) {
                // The theme colour is resolved again for every highlighted character.
                sb.setSpan(
                    BackgroundColorSpan(resolveThemeAttr(R.attr.text_color_gray_800)),
                    i,
                    i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding?.tvPhrase!!.text = sb
    }

    /**
     * مقدار یک attribute از تم را برمی‌گرداند
     */
    fun resolveThemeAttr(
        attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        // With resolveRefs true, references are followed, so data holds the final colour value of
        // the attribute.
        requireActivity().theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }


    /**
     * Speaks the trimmed editor text in the given accent. It stops with a toast when the text is
     * empty, the engine is not ready, or the locale lacks data or support.
     */
    private fun speak(locale: Locale) {
        val text = binding!!.editText.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(requireContext(), "متنی برای خواندن وجود ندارد", Toast.LENGTH_SHORT).show()
            return
        }
        if (!ttsReady || textToSpeech == null) {
            Toast.makeText(requireContext(), "لطفاً چند لحظه صبر کنید تا سیستم گفتار آماده شود", Toast.LENGTH_SHORT).show()
            return
        }

        // The language is set on each call, because the US and UK buttons share one engine.
        val result = textToSpeech!!.setLanguage(locale)
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(requireContext(), "این لهجه روی دستگاه شما پشتیبانی نمی‌شود", Toast.LENGTH_SHORT).show()
            return
        }

        textToSpeech!!.stop()
        // QUEUE_FLUSH replaces any queued speech. The timestamp gives each utterance a distinct
        // id.
        textToSpeech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts_${System.currentTimeMillis()}")
    }

    private fun initTts() {
        // Initialisation is asynchronous. The callback marks the engine ready, sets the speech
        // rate to 0.75 (normal is 1.0), and defaults to US English. ttsReady is set even when that
        // language is unsupported, because speak checks the locale again.
        textToSpeech = TextToSpeech(requireContext()) { status ->
            if (status == TextToSpeech.SUCCESS) {
                ttsReady = true
                textToSpeech?.apply {
                    setSpeechRate(0.75f)
                    setPitch(1.0f)
                    val res = setLanguage(Locale.US)
                    if (res == TextToSpeech.LANG_MISSING_DATA || res == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(
                            requireContext(),
                            "زبان انگلیسی برای تبدیل متن به گفتار پشتیبانی نمی‌شود",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                ttsReady = false
                Toast.makeText(requireContext(), "Text To Speech آماده نشد", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * یک عبارت را از فاصلط و کاراکتر های مندرج در علائم نگارشی تهی میکند
     */
    fun trimPunctuation(subString: String): String {
        // Example: "(hello)," loses '(' at the front, then ',' and ')' at the back, giving
        // "hello". ':', ';' and '\'' are not stripped.
        var mSubString = subString
        Log.i("SPLIT_TEXT", subString)
        // Throws if the string is empty or becomes empty while trimming; callers rely on an outer
        // catch. Newlines are stripped at both the start and the end.
        while (mSubString[0] == ' ' ||
            mSubString[0] == '\n' ||
            mSubString[0] == '\r' ||
            mSubString[0] == ',' ||
            mSubString[0] == '?' ||
            mSubString[0] == '-' ||
            mSubString[0] == '_' ||
            mSubString[0] == '!' ||
            mSubString[0] == '.' ||
            mSubString[0] == '(' ||
            mSubString[0] == ')' ||
            mSubString[0] == '[' ||
            mSubString[0] == ']' ||
            mSubString[0] == '{' ||
            mSubString[0] == '}' ||
            mSubString[0] == '"'
        ) {
            mSubString = mSubString.drop(1)
            Log.i("SPLIT_TEXT", "into first")
            Log.i("SPLIT_TEXT", mSubString)

        }

        while (
            mSubString.last() == ' ' ||
            mSubString.last() == ',' ||
            mSubString.last() == '?' ||
            mSubString.last() == '-' ||
            mSubString.last() == '_' ||
            mSubString.last() == '!' ||
            mSubString.last() == '.' ||
            mSubString.last() == '(' ||
            mSubString.last() == ')' ||
            mSubString.last() == '[' ||
            mSubString.last() == ']' ||
            mSubString.last() == '{' ||
            mSubString.last() == '}' ||
            mSubString.last() == '"' ||
            mSubString.last() == '\n' ||
            mSubString.last() == '\r'

        ) {
            mSubString = mSubString.dropLast(1)
            Log.i("SPLIT_TEXT", "into last")
            Log.i("SPLIT_TEXT", mSubString)
        }

        Log.i("SPLIT_TEXT", mSubString)

        return mSubString
    }

    /**
     * استخراج کلمه دقیق از متن بر اساس Touch
     */
    fun extractWord(str: String, position: Int): String {
        // A position equal to the length steps back to the last character. A position on a space
        // steps left once, so tapping the space after a word picks that word.
        val mPosition = if (str.length == position) (position - 1) else position
        val mPos = if (str[mPosition] == ' ') mPosition - 1 else mPosition
        var startPos: Int
        // Walks left to the nearest space or newline and keeps that separator, which
        // trimPunctuation strips later. Running past index 0 throws, and the catch yields 0.
        // Example: "Hello world" from index 4 yields 0.
        startPos = try {
            var mStartPos = mPos
            while (str[mStartPos] != ' ' && str[mStartPos] != '\n') {
                mStartPos -= 1
            }
            mStartPos
        } catch (e: StringIndexOutOfBoundsException) {
            0
        }
        var endPos: Int
        // Walks right to the next space or newline, which is excluded from the substring. Running
        // past the end yields str.length.
        endPos = try {
            var mEndPos = mPos
            while (str[mEndPos] != ' ' && str[mEndPos] != '\n') {
                mEndPos += 1
            }
            mEndPos
        } catch (e: StringIndexOutOfBoundsException) {
            str.length
        }

        // Drops one trailing ',', '.', '!', '?', ':' or ';'. ':' and ';' are removed only here.
        endPos =
            when (str[endPos - 1]) {
                ',', '.', '!', '?', ':', ';' -> endPos - 1
                else -> endPos

            }
        return trimPunctuation(str.substring(startIndex = startPos, endIndex = endPos))
    }

    /**
     * Example: indexesOf("a\nb", '\n') returns [1, 3], where the final 3 is the appended length
     * that closes the last segment.
     */
    fun indexesOf(s: String, c: Char): List<Int> {
        val result = ArrayList<Int>()
        var i = s.indexOf(c)
        while (i >= 0) {
            result.add(i)
            i = s.indexOf(c, i + 1)
        }
        result.add(s.length)
        return result
    }


    /**
     * Finds the first index that is at least mOffset and returns it as the end of the range. The
     * start is the previous newline index, or 0 for the first segment. The start includes the
     * newline character itself, which the caller skips.
     */
    fun findSegment(indices: List<Int>, mOffset: Int): List<Int> {
        var index = 0

        // 1. پیدا کردن پاراگراف درست
        while (mOffset > indices[index]) {
            index++
        }

        // 2. محاسبه مرزها
        val currentEnd = indices[index]

        // مقدار شروع، یا \n قبلی هست یا ۰ برای اولین خط
        val currentStart = if (index == 0) 0 else indices[index - 1]

        // 3. برگرداندن نتایج
        return if (index == 0) {
            listOf(0, currentEnd)
        } else {
            listOf(currentStart, currentEnd)
        }
    }
}
