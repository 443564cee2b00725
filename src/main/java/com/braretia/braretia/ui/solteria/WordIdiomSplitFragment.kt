package com.braretia.braretia.ui.solteria

import ag.o_2
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.map.ResponseMapReason
import com.braretia.braretia.data.api.entity.word.ResponeAllInfoWord
import com.braretia.braretia.data.api.entity.word.idiom.Idiom
import com.braretia.braretia.ui.film._soldadex_player.SoldadexPlayerFragment
import com.braretia.braretia.ui.film.exo_player.ShowFilmExoplayerFragment
import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment
import app.binding.WordPageBinding
import app.grammar.list.GrammarAdapter
import app.repository.ManageInternetInterface
import ui.speech.BaseFragment
import ui.speech.EnglishDefinitionAdapter
import gj.s_2
import gj.u_2
import java.util.Locale

class WordIdiomSplitFragment : BaseFragment(), ManageInternetInterface {

    val viewModel: WordIdiomSplitViewModel by viewModels()

    private var binding: WordPageBinding? = null

    private var dataLoaded = false
    private var reloadNeeded = true
    private var shouldResumePlayer: Boolean = true

    private var wordAdapter: IdiomAdapter? = null
    private var grammarAdapter: GrammarAdapter? = null

    private var englishAdapter: EnglishDefinitionAdapter? = null
    private var definitionAdapter: DefinitionAdapter? = null
    private var tts: TextToSpeech? = null
    private var ttsReady = false
    private val ttsUtteranceId = "WORD_IDIOM_TTS"

    private var currentWord: String? = null
    var currentPhrase: String? = null
    private var meaning: String? = null
    var originId: Long? = null
    var originType: String? = null
    var textId: Long? = null

    private var wordInfo: ResponeAllInfoWord? = null
    private var idiom: Idiom? = null

    private var selectedTab: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_split_word, container, false)

        tts = TextToSpeech(requireContext().applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                ttsReady = true
            }
        }

        return view
    }

    override fun a1() {
        super.a1()
        dialog?.let { dialogInterface ->
            val bottomSheet = dialogInterface.findViewById<View>(
                R.id.design_bottom_sheet
            )

            bottomSheet?.let { sheet ->

                sheet.background = null
                sheet.setBackgroundResource(R.drawable.round_bottom_dialog)

                val parentView = sheet.parent as? View
                parentView?.setBackgroundColor(Color.TRANSPARENT)

                val layoutParams = sheet.layoutParams

                // The sheet takes 90% of the screen height, for example 2160 px on a 2400 px
                // screen. In landscape its width is the screen width minus 300 px.
                layoutParams.height = (getScreenHeight() * 0.9).toInt()
                layoutParams.width =
                    if (resources.configuration.orientation == 1) {
                        getScreenWidth()
                    } else {
                        getScreenWidth() - 300
                    }

                sheet.layoutParams = layoutParams

                BottomSheetBehavior.from(sheet).apply {
                    u0(getScreenHeight())
                    y0(3)
                }
            }

            // The post runs after the first layout pass, so the background and state set here are
            // applied to a sheet that has already been measured.
            bottomSheet.post {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                bottomSheet.requestLayout()
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.y0(3)
                behavior.x0(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = WordPageBinding.bind(view)
        view.findViewById<View>(R.id.bottom_nav_view)?.visibility = View.GONE
        setupCloseButton()
        readArguments()
        setupTabClicks()

        // dataLoaded keeps the word details from being fetched again when the view is recreated
        // while this fragment instance is still alive.
        if (!dataLoaded) {
            bindHeader()
            loadWordDetails()
            dataLoaded = true
        }

        binding!!.tabGrammar.setOnClickListener { view1 -> onOriginTabClick(view1) }
        binding!!.tabIdioms.setOnClickListener { view1 -> onPhraseTabClick(view1) }
        binding!!.tabWord.setOnClickListener { view1 -> onWordTabClick(view1) }
        binding!!.tabBaseWord.setOnClickListener { view1 -> onIdiomTabClick(view1) }

        binding!!.txtPhrase.setOnTouchListener { view1, event -> onWordTouch(view1, event) }
    }

    override fun K0() {
        super.K0()

        wordInfo = null
        idiom = null
        // Clearing dataLoaded lets the header and word details load again the next time a view is
        // created.
        dataLoaded = false

        wordAdapter?.release()
        ttsTeardown()

        // The TextToSpeech engine is shut down and nulled, and ttsReady is reset, so speakText
        // becomes a no-op after this point.
        tts?.stop()
        tts?.shutdown()
        tts = null
        ttsReady = false

        // update the player's state when this page is removed
        try {
            // shouldResumePlayer is set false by every handler that navigates onward (image,
            // examples, grammar details, word tap). It is set back to true only by the close
            // button. So the player states change only when the user actually leaves this page.
            if (shouldResumePlayer) {

                // State 2 becomes 4 and state 1 becomes 3. Any other value is left alone. Each
                // player is updated in its own try, so a failure in one still lets the others run.
                if (ShowFilmExoplayerFragment.viewModelInstance.value == 2) {
                    ShowFilmExoplayerFragment.viewModelInstance.m(4)
                } else if (ShowFilmExoplayerFragment.viewModelInstance.value == 1) {
                    ShowFilmExoplayerFragment.viewModelInstance.m(3)
                }
            }
        } catch (e: Exception) {
        }

        try {
            if (shouldResumePlayer) {

                if (SoldadexPlayerFragment.getProgressKm().value == 2) {
                    SoldadexPlayerFragment.getProgressKm().m(4)
                } else if (SoldadexPlayerFragment.getProgressKm().value == 1) {
                    SoldadexPlayerFragment.getProgressKm().m(3)
                }
            }
        } catch (e: Exception) {
        }

        try {
            if (shouldResumePlayer) {

                if (MediaPlayerFragment.getProgressKmPodcast().value == 2) {
                    MediaPlayerFragment.getProgressKmPodcast().m(4)
                } else if (MediaPlayerFragment.getProgressKmPodcast().value == 1) {
                    MediaPlayerFragment.getProgressKmPodcast().m(3)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun Y0() {
        super.Y0()
        // Setting reloadNeeded makes the grammar tab fetch its list again the next time it is
        // opened.
        reloadNeeded = true
    }

    override fun onDismiss(dialog: DialogInterface) {

        // The "resume_podcast" flag is written before super.onDismiss, so it is already in the
        // saved state handle when the dialog is torn down.
        findNavController().J()
            ?.savedStateHandle
            ?.set("resume_podcast", true)

        super.onDismiss(dialog)
    }

    private fun readArguments() {

        // Every argument is required. A missing string throws here, before any listener is
        // attached.
        currentWord = arguments?.getString("word")!!
        currentPhrase = arguments?.getString("phrase")!!
        meaning = arguments?.getString("meaning")!!
        originId = arguments?.getLong("origin_id")!!
        originType = arguments?.getString("origin_type")!!
        textId = arguments?.getLong("text_id")!!

        binding!!.btnSpeakUk.setOnClickListener { view1 ->
            speakText(currentWord!!, Locale.UK)
        }
        binding!!.btnHelp.setOnClickListener {
            findNavController().navigate(WordIdiomSplitFragmentDirections.toInstruction("instruction-dictionary-dialog"))
        }

        binding!!.btnSpeakUs.setOnClickListener { view1 ->
            speakText(currentWord!!, Locale.US)
        }

        binding!!.btnSpeakBaseUk.setOnClickListener { view1 ->
            wordInfo?.let { speakText(it.data.base_word.word, Locale.UK) }
        }
        binding!!.btnSpeakBaseUs.setOnClickListener { view1 ->
            wordInfo?.let { speakText(it.data.base_word.word, Locale.US) }
        }

        binding!!.rvGrammars.visibility = View.GONE
        binding!!.layoutDefinitions.visibility = View.VISIBLE
        binding!!.rvIdioms.visibility = View.GONE

        wordAdapter = IdiomAdapter(requireContext())
        binding!!.rvIdioms.adapter = wordAdapter
        // The adapters are created and wired here, in readArguments, before bindHeader and
        // loadWordDetails submit any lists.
        binding!!.rvIdioms.layoutManager = LinearLayoutManager(C())

        wordAdapter!!.setImageClickListener(object : IdiomAdapter.OnImageClickInIdiomListener {
            override fun onImageClick(imageAddress: String) {
                shouldResumePlayer = false

                val action = WordIdiomSplitFragmentDirections.toImage(imageAddress)

                findNavController().navigate(action)

            }
        })

        wordAdapter!!.setOnIdiomSelectListener(object : IdiomAdapter.OnIdiomSelectListener {


        })

        wordAdapter!!.setExamplesRequestListener(object : IdiomAdapter.OnRequestForShowExamplesListener {
            override fun onRequestExamples(id: Long, type: String) {
                shouldResumePlayer = false

                viewModel.getExamples(id, type, this@WordIdiomSplitFragment).observe(
                    viewLifecycleOwner,
                    LiveDataObserver(ExampleFilmNavigator(this@WordIdiomSplitFragment))
                )
            }
        })

        wordAdapter!!.setAddToLeitnerListener(object : IdiomAdapter.OnAddToLeitnerClickListener {
            override fun onAddToLeitner(id: Long, type: String) {

                viewModel.addToLeitner(
                    originId!!,
                    originType!!,
                    id,
                    type,
                    textId!!,
                    this@WordIdiomSplitFragment
                ).observe(
                    viewLifecycleOwner,
                    LiveDataObserver(OnlyMessageHandler(this@WordIdiomSplitFragment))
                )
            }
        })


        grammarAdapter = GrammarAdapter()

        binding!!.rvGrammars.layoutManager = LinearLayoutManager(C())
        binding!!.rvGrammars.adapter = grammarAdapter

        grammarAdapter!!.setOnGrammarDetails(object : GrammarAdapter.OnGrammarDetailsListener {
            override fun onDetailsClicked(idGrammar: String) {

                shouldResumePlayer = false
                findNavController().navigate(WordIdiomSplitFragmentDirections.toGrammarDetails(idGrammar))
            }
        })

        grammarAdapter!!.setOnAddRemoveGrammarClickListener(object : GrammarAdapter.OnAddRemoveGrammarClickListener {
            override fun onAddRemoveClicked(idGrammar: Int) {

                showRemoveGrammarDialog(requireContext(), idGrammar.toString())
            }
        })


        englishAdapter = EnglishDefinitionAdapter(requireContext())
        binding!!.rvEnglishDefinitions.adapter = englishAdapter
        binding!!.rvEnglishDefinitions.layoutManager = LinearLayoutManager(C())

        definitionAdapter = DefinitionAdapter()
        binding!!.rvDefinitions.adapter = definitionAdapter
        binding!!.rvDefinitions.layoutManager = LinearLayoutManager(C())

        definitionAdapter!!.setImageClickListener(object : DefinitionAdapter.OnImageClickListener {
            override fun onImageClick(imageAddress: String) {

                shouldResumePlayer = false

                val action = WordIdiomSplitFragmentDirections.toImage(imageAddress)
                findNavController().navigate(action)
            }
        })

        definitionAdapter!!.setShowExamplesListener(object : DefinitionAdapter.OnRequestForShowExamplesListener {
            override fun onShowExamplesRequested(id: Long, type: String) {

                shouldResumePlayer = false

                viewModel.getExamples(id, type, this@WordIdiomSplitFragment).observe(
                    viewLifecycleOwner,
                    LiveDataObserver(ExampleFilmNavigator(this@WordIdiomSplitFragment))
                )
            }
        })

        definitionAdapter!!.setAddToLeitnerListener(object : DefinitionAdapter.OnAddToLeitnerClickListener {
            override fun onAddToLeitnerClick(id: Long, type: String) {

                viewModel.addToLeitner(
                    originId!!,
                    originType!!,
                    id,
                    type,
                    textId!!,
                    this@WordIdiomSplitFragment
                ).observe(
                    viewLifecycleOwner,
                    LiveDataObserver(OnlyMessageHandler(this@WordIdiomSplitFragment))
                )

            }
        })

        // The 100 ms delay lets the tab row finish its layout before it is scrolled fully to the
        // right.
        binding!!.horizontalScroll.postDelayed({ scrollToEnd() }, 100)
    }

    fun bindHeader() {

        binding!!.txtWord.text = currentWord?.let { s_2.f0(it, "\n") }?.let { s_2.e0(it, "\n") }
        binding!!.txtMeaning.text = meaning

        // currentPhrase is required at this point. The tap lookup later reads the same phrase.
        highlightWords(currentPhrase!!)

        // With no word, nothing is fetched, so the idiom list and the map reasons both stay empty.
        if (!currentWord.isNullOrEmpty()) {
            loadIdioms(currentWord!!, currentPhrase!!)
            loadMapReasons(currentWord!!)
        }
    }

    fun highlightWords(text: String) {
        // A space is prepended, so every index in the displayed text is one higher than the same
        // index in currentPhrase.
        val paddedText = " $text"
        val spannable = SpannableString(paddedText)
        val length = paddedText.length

        for (i in 0 until length) {
            val char = paddedText[i]

            // Only letters, digits, hyphens and apostrophes get a background. Spaces and
            // punctuation stay bare, so each word shows as a separate block.
            if (char.isLetterOrDigit() || char == '-' || char == '\'') {
                spannable.setSpan(
                    BackgroundColorSpan(resolveAttrValue(R.attr.text_color_gray_800)),
                    i,
                    i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding!!.txtPhrase.text = spannable
    }

    fun loadIdioms(word: String?, phrase: String?) {
        // The definition list is cleared first, so entries from a previous word are not shown
        // while the new request is pending.
        definitionAdapter!!.submitList(o_2.f())

        viewModel.getIdioms(word!!, phrase!!, this@WordIdiomSplitFragment).observe(
            viewLifecycleOwner,
            LiveDataObserver { it: Idiom ->

                viewModel.getWordInfo(word, this@WordIdiomSplitFragment).observe(
                    viewLifecycleOwner,
                    LiveDataObserver { wordFetched: ResponeAllInfoWord ->
                        idiom = it
                        wordInfo = wordFetched
                        onWordTabClick(null)


                    }
                )
            }
        )
    }

    fun loadWordDetails() {

        definitionAdapter!!.submitList(o_2.f())

        viewModel.getWordInfo(currentWord!!, this@WordIdiomSplitFragment).observe(viewLifecycleOwner, LiveDataObserver { it ->
            Log.i("INFORMATIONINFO: ", "LINE 339")

            try {

                // A missing field or a null response falls into the catch and hides the tab, in
                // the same way an empty list does.
                if (it!!.data.word.english_definitions.isEmpty()) {

                    binding!!.tabEnglishDefinitions.visibility = View.GONE
                } else {
                    binding!!.tabEnglishDefinitions.visibility = View.VISIBLE
                    englishAdapter!!.submitList(it.data.word.english_definitions)
                }
            } catch (e: Exception) {
                binding!!.tabEnglishDefinitions.visibility = View.GONE
            }

            try {

                if (it!!.data.word.definitions.isEmpty()) {
                    binding!!.tabDefinitions.visibility = View.GONE
                } else {
                    binding!!.tabDefinitions.visibility = View.VISIBLE
                    definitionAdapter!!.submitList(it.data.word.definitions)
                }
            } catch (e: Exception) {
                binding!!.tabDefinitions.visibility = View.GONE
            }
        })

    }

    fun loadMapReasons(word: String?) {
        viewModel.getMapReasons(word!!, this@WordIdiomSplitFragment).observe(viewLifecycleOwner, LiveDataObserver { it: ResponseMapReason ->
            Log.i("INFORMATIONINFO: ", "LINE 585")

            // The sentence is shown only when at least one reason exists. Reasons are joined with
            // the Persian comma, and the text ends with ci_base.
            if (it.data != null && it.data.map_reasons.isNotEmpty()) {
                binding!!.txtMapReason.visibility = View.VISIBLE
                binding!!.txtMapReason.text = "کلمه ی "
                binding!!.txtMapReason.append(it.data.word)
                for (reason in it.data.map_reasons) {
                    binding!!.txtMapReason.append("، ${reason.description}")
                }
                binding!!.txtMapReason.append(" کلمه ی ${it.data.ci_base} می باشد. ")
            } else {
                binding!!.txtMapReason.visibility = View.GONE
            }
        })
    }

    private fun onWordTabClick(view: View?) {
        // Tab indices are 0 for the word, 1 for the base word, 2 for idioms and 3 for grammar.
        // selectTab uses the same numbering.
        selectedTab = 0
        selectTab(0)

        binding!!.rvGrammars.visibility = View.GONE
        binding!!.layoutDefinitions.visibility = View.VISIBLE
        binding!!.rvIdioms.visibility = View.GONE
        binding!!.layoutWord.visibility = View.VISIBLE
        binding!!.layoutBaseWord.visibility = View.GONE

        // wordInfo is null until both loads in loadIdioms have finished. Until then the null
        // access lands in the catch and both definition tabs stay hidden.
        try {
            if (wordInfo!!.data.word.english_definitions.isEmpty()) {

                binding!!.tabEnglishDefinitions.visibility = View.GONE
            } else {
                binding!!.tabEnglishDefinitions.visibility = View.VISIBLE
                englishAdapter!!.submitList(wordInfo!!.data.word.english_definitions)
            }
        } catch (e: Exception) {
            binding!!.tabEnglishDefinitions.visibility = View.GONE
        }

        try {
            if (wordInfo!!.data.word.definitions.isEmpty()) {
                binding!!.tabDefinitions.visibility = View.GONE
            } else {
                binding!!.tabDefinitions.visibility = View.VISIBLE
                definitionAdapter!!.submitList(wordInfo!!.data.word.definitions)
            }
        } catch (e: Exception) {
            binding!!.tabDefinitions.visibility = View.GONE
        }
    }

    private fun onIdiomTabClick(view: View?) {
        selectedTab = 1
        selectTab(1)

        binding!!.rvGrammars.visibility = View.GONE
        binding!!.layoutDefinitions.visibility = View.VISIBLE
        binding!!.rvIdioms.visibility = View.GONE
        binding!!.layoutWord.visibility = View.GONE
        binding!!.layoutBaseWord.visibility = View.VISIBLE

        try {
            // This tab reads base_word rather than word, but otherwise follows the same rules as
            // the word tab.
            if (wordInfo!!.data.base_word.english_definitions.isEmpty()) {
                binding!!.tabEnglishDefinitions.visibility = View.GONE
            } else {
                binding!!.tabEnglishDefinitions.visibility = View.VISIBLE
                englishAdapter!!.submitList(wordInfo!!.data.base_word.english_definitions)
            }
        } catch (e: Exception) {
            binding!!.tabEnglishDefinitions.visibility = View.GONE
        }

        try {
            if (wordInfo!!.data.base_word.definitions.isEmpty()) {
                binding!!.tabDefinitions.visibility = View.GONE
            } else {
                binding!!.tabDefinitions.visibility = View.VISIBLE
                definitionAdapter!!.submitList(wordInfo!!.data.base_word.definitions)
            }
        } catch (e: Exception) {
            binding!!.tabDefinitions.visibility = View.GONE
        }
    }

    private fun onOriginTabClick(view: View) {
        selectedTab = 3
        selectTab(3)

        binding!!.rvGrammars.visibility = View.VISIBLE
        binding!!.rvIdioms.visibility = View.GONE
        binding!!.layoutDefinitions.visibility = View.GONE

        // Grammars are requested once and then cached in the list. They are requested again only
        // after Y0 or the close button sets reloadNeeded.
        if (reloadNeeded) {
            viewModel.getGrammars(currentPhrase!!, this@WordIdiomSplitFragment).observe(viewLifecycleOwner, LiveDataObserver(GrammarsUpdater(this@WordIdiomSplitFragment)))
            reloadNeeded = false
        }
    }

    private fun onPhraseTabClick(view: View) {
        selectedTab = 2
        selectTab(2)

        binding!!.rvGrammars.visibility = View.GONE
        binding!!.layoutDefinitions.visibility = View.GONE
        binding!!.rvIdioms.visibility = View.VISIBLE
    }

    /**
     * Every branch sets all four tabs, so exactly one of them shows the selected background and
     * blue text. An index outside 0..3 changes nothing.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> {
                binding!!.tabIdioms.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.txtTabIdioms.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabGrammar.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tabGrammar.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabBaseWord.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tabBaseWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabWord.background = f0.a_2.e(requireContext(), R.drawable.bg_select_tab)
                binding!!.tabWord.setTextColor(resolveAttrValue(R.attr.text_blue))
            }
            1 -> {
                binding!!.tabIdioms.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.txtTabIdioms.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabGrammar.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tabGrammar.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabWord.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tabWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabBaseWord.background = f0.a_2.e(requireContext(), R.drawable.bg_select_tab)
                binding!!.tabBaseWord.setTextColor(resolveAttrValue(R.attr.text_blue))
            }
            2 -> {
                binding!!.tabIdioms.background = f0.a_2.e(requireContext(), R.drawable.bg_select_tab)
                binding!!.txtTabIdioms.setTextColor(resolveAttrValue(R.attr.text_blue))

                binding!!.tabGrammar.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tabGrammar.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabWord.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tabWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabBaseWord.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tabBaseWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))
            }
            3 -> {
                binding!!.tabGrammar.background = f0.a_2.e(requireContext(), R.drawable.bg_select_tab)
                binding!!.tabGrammar.setTextColor(resolveAttrValue(R.attr.text_blue))

                binding!!.tabIdioms.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.txtTabIdioms.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabWord.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tabWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.tabBaseWord.background = f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tabBaseWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))
            }
        }
    }

    /**
     * This always returns true, so the phrase view consumes every touch event. Only ACTION_UP
     * leads to navigation.
     */
    private fun onWordTouch(view: View, event: MotionEvent): Boolean {

        when (event.action) {

            MotionEvent.ACTION_UP -> {
                val x = event.x
                val y = event.y

                val layout = binding!!.txtPhrase
                // This offset is taken from the spannable shown in txtPhrase, then passed to
                // extractWordAt together with currentPhrase.
                val position = layout.getOffsetForPosition(x, y)

                try {
                    val word = currentPhrase?.let { extractWordAt(it, position) }
                    currentWord = word!!

                } catch (e: Exception) {
                    // If no word can be extracted from the touch, the next page is opened with an
                    // empty word instead of crashing.
                    currentWord = ""
                }

                // Opening another page must not resume playback, so K0 skips the player updates
                // below.
                shouldResumePlayer = false

                // The same phrase, meaning and origin ids are passed on, so the new page differs
                // from this one only in the selected word.
                findNavController().navigate(
                    WordIdiomSplitFragmentDirections.toWordIdiomSplit(
                        currentWord!!,
                        currentPhrase!!,
                        meaning!!,
                        originId!!,
                        originType!!,
                        textId!!
                    )
                )
            }
        }

        return true
    }

    // expands the touched offset to the surrounding space- or newline-delimited word
    private fun extractWordAt(str: String, offset: Int): String {

        var start = offset
        // An offset equal to the length, meaning a touch after the last character, is stepped back
        // one so str[start] stays in range.
        if (str.length == start) {
            start--
        }
        // A touch that lands on a space is moved one left so it picks the word before the space
        // rather than an empty run.
        if (str[start] == ' ') {
            start--
        }

        var wordStart = start
        // The left scan stops on the delimiter itself, so wordStart points at a space or newline
        // and not at the first letter. The leading space is removed later by trimPunctuation.
        try {
            while (str[wordStart] != ' ' && str[wordStart] != '\n') {
                wordStart--
            }
        } catch (e: StringIndexOutOfBoundsException) {
            // Running off the start of the string means the word begins at index 0.
            wordStart = 0
        }

        var wordEnd = start
        try {
            while (str[wordEnd] != ' ' && str[wordEnd] != '\n') {
                wordEnd++
            }
        } catch (e: StringIndexOutOfBoundsException) {
            // Running off the end means the word reaches the last character.
            wordEnd = str.length
        }

        // Only one trailing sentence mark (, . ! ? : ;) is cut here. Anything else at the edges is
        // left to trimPunctuation.
        val end1 = str.substring(
            wordStart,
            if (str[wordEnd - 1] == ',' || str[wordEnd - 1] == '.' || str[wordEnd - 1] == '!' ||
                str[wordEnd - 1] == '?' || str[wordEnd - 1] == ':' || str[wordEnd - 1] == ';'
            ) wordEnd - 1 else wordEnd
        )
        return trimPunctuation(end1)
    }

    private fun trimPunctuation(subString: String): String {

        Log.i("SPLIT_TEXT", subString)
        var word = subString
        // Leading characters are stripped one at a time until a character outside this set is
        // reached. Newline and carriage return are only in the trailing set below, not in this
        // one.
        while (word[0] == ' ' || word[0] == ',' || word[0] == '?' || word[0] == '-' || word[0] == '_' || word[0] == '!'|| word[0] == '.'|| word[0] == '('|| word[0] == ')'|| word[0] == '['|| word[0] == ']' || word[0] == '{'|| word[0] == '}'|| word[0] == '"') {
            word = u_2.B0(word, 1)
            Log.i("SPLIT_TEXT", "into first")
            Log.i("SPLIT_TEXT", word)
        }
        // The trailing set also strips '\n' and '\r', so a word taken from the end of a line loses
        // its line break.
        while (u_2.E0(word) == ' ' ||
            u_2.E0(word) == ',' ||
            u_2.E0(word) == '?'||
            u_2.E0(word) == '-' ||
            u_2.E0(word) == '_' ||
            u_2.E0(word) == '!'||
            u_2.E0(word) == '.'||
            u_2.E0(word) == '('||
            u_2.E0(word) == ')'||
            u_2.E0(word) == '['||
            u_2.E0(word) == ']' ||
            u_2.E0(word) == '{'||
            u_2.E0(word) == '}'||
            u_2.E0(word) == '"' ||
            u_2.E0(word) == '\n' ||
            u_2.E0(word) == '\r') {
            word = u_2.C0(word, 1)
            Log.i("SPLIT_TEXT", "into last")
            Log.i("SPLIT_TEXT", word)
        }

        Log.i("SPLIT_TEXT", word)

        return word
    }

    fun showRemoveGrammarDialog(context: Context, idGrammar: String) {

        val bottomSheetDialog = BottomSheetDialog(context, R.style.WideDialog)
        bottomSheetDialog.setTitle("GetConfirmation")

        val view = this@WordIdiomSplitFragment.layoutInflater
            .inflate(R.layout.dialog_remove_grammar, null)

        bottomSheetDialog.setContentView(view)

        val cancelButton =
            bottomSheetDialog.findViewById<MaterialButton>(R.id.btn_cancel)
        val createButton =
            bottomSheetDialog.findViewById<MaterialButton>(R.id.btn_create)

        createButton!!.setOnClickListener { onGrammarConfirm(idGrammar, bottomSheetDialog, context, it) }
        cancelButton!!.setOnClickListener { onGrammarCancel(bottomSheetDialog, it) }

        bottomSheetDialog.show()
    }

    private fun onGrammarConfirm(idGrammar: String, bottomSheetDialog: BottomSheetDialog, context: Context, it: View) {

        // The id arrives as an Int, is passed to the dialog as a String, and is parsed back to Int
        // here. The dialog is dismissed without waiting for the result.
        viewModel.removeGrammar(idGrammar.toInt(), this@WordIdiomSplitFragment).observe(viewLifecycleOwner, LiveDataObserver(SetEmptyHandler(context, this@WordIdiomSplitFragment)))
        bottomSheetDialog.dismiss()
    }

    private fun onGrammarCancel(bottomSheetDialog: BottomSheetDialog, it: View) {
        bottomSheetDialog.dismiss()
    }

    override fun waitForLoading() {
        binding!!.loading.visibility = View.VISIBLE
        binding!!.content.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.container.visibility = View.INVISIBLE

        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun loadedCompleteSuccess() {
        binding!!.loading.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.container.visibility = View.INVISIBLE
        binding!!.content.visibility = View.VISIBLE

        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    override fun loadFailed(error: Int, message: String) {
        binding!!.loading.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.container.visibility = View.INVISIBLE
        binding!!.content.visibility = View.VISIBLE
        // Only error 400 shows its message to the user. Other failures just reveal the content
        // again without a toast.
        if (error == 400) {
            showRedToast(message)
        }
    }

    override fun noInternet() {

        binding!!.layoutNoInternet.container.visibility = View.VISIBLE
        binding!!.content.visibility = View.INVISIBLE
        binding!!.loading.visibility = View.INVISIBLE

        Log.i("ProfileFragment", "noInternet")

    }

    /**
     * Counts the entries whose complete_rate equals 1 exactly. A null argument throws.
     */
    fun countCompletedIdioms(idioms: Idiom?): Int {
        var count = 0
        for (item in idioms!!.data) {
            if (item.complete_rate == 1) {
                count++
            }
        }
        return count
    }

    private fun showRedToast(message: String) {

        val layout: View = layoutInflater.inflate(R.layout.toast_red, null)
        val text: TextView =
            layout.findViewById<View>(R.id.text) as TextView
        text.text = message
        val toast = Toast(C())
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    private fun showGreenToast(message: String) {

        val layout: View = layoutInflater.inflate(R.layout.toast_green, null)
        val text: TextView =
            layout.findViewById<View>(R.id.text) as TextView
        text.text = message
        val toast = Toast(C())
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    fun setupTabClicks() {
        binding!!.tabEnglishDefinitions.setOnClickListener { view -> onEnglishTabClick(view) }
        binding!!.tabDefinitions.setOnClickListener { view -> onDefinitionTabClick(view) }
    }

    private fun onDefinitionTabClick(view: View) {
        binding!!.tabDefinitions.background =
            f0.a_2.e(requireContext(), R.drawable.bg_select_tab)
        binding!!.tabDefinitions.setTextColor(resolveAttrValue(R.attr.text_blue))

        binding!!.tabEnglishDefinitions.background =
            f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
        binding!!.tabEnglishDefinitions.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))


        binding!!.rvEnglishDefinitions.visibility = View.GONE
        binding!!.rvDefinitions.visibility = View.VISIBLE
    }

    private fun onEnglishTabClick(view: View) {
        binding!!.tabEnglishDefinitions.background =
            f0.a_2.e(requireContext(), R.drawable.bg_select_tab)
        binding!!.tabEnglishDefinitions.setTextColor(resolveAttrValue(R.attr.text_blue))

        binding!!.tabDefinitions.background =
            f0.a_2.e(requireContext(), R.drawable.bg_no_select_tab)
        binding!!.tabDefinitions.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

        binding!!.rvEnglishDefinitions.visibility = View.VISIBLE
        binding!!.rvDefinitions.visibility = View.GONE
    }

    fun setupCloseButton() {
        binding!!.btnClose.setOnClickListener { it ->

            shouldResumePlayer = true
            findNavController().Z()
            // reloadNeeded is set after the pop, so a later grammar tab visit fetches a fresh
            // list.
            reloadNeeded = true
        }
    }

    fun speakText(
        text: String?,
        locale: Locale?
    ) {

        // Calls made before the engine reports SUCCESS are dropped and not queued.
        if (!ttsReady) {
            return
        }
        tts?.setLanguage(locale)
        tts?.setSpeechRate(0.7f)
        // QUEUE_FLUSH cuts off any speech already playing, so rapid taps speak only the last text.
        // Speech runs at 0.7 times the normal rate.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, ttsUtteranceId)
    }

    private fun ttsTeardown() {
        englishAdapter?.shutdownTts()
    }

    private fun scrollToEnd() {
        binding!!.horizontalScroll.fullScroll(View.FOCUS_RIGHT)
    }

    private fun getScreenWidth(): Int {
        val windowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.x
    }

    fun getScreenHeight(): Int {
        val windowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.y
    }

    fun resolveAttrValue(
        @AttrRes attrColor: Int,
        themeColor: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        // This returns the raw data field of the resolved attribute. That field is a colour only
        // when the attribute resolves to a colour value.
        G1().theme.resolveAttribute(attrColor, themeColor, resolveRefs)
        return themeColor.data
    }

    fun Context.resolveAttrColor(@AttrRes colorAttr: Int): Int {
        val typedValue = TypedValue()
        val theme = this.theme
        theme.resolveAttribute(colorAttr, typedValue, true)
        return typedValue.data
    }


}
