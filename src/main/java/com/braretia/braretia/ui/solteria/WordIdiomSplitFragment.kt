/*
 * Shows a bottom-sheet page for one word tapped inside a phrase, with four tabs: the word's
 * definitions, its base word's definitions, idioms, and grammars tied to the phrase. On view
 * creation the arguments are read into fields, the list adapters and their listeners are built,
 * and the header, idioms, map reasons and word details are requested through the view model. Each
 * request reports progress back through the ManageInternetInterface callbacks, which switch
 * between the waiting, main and no-internet layers. Taps on the phrase reopen this same
 * destination for the tapped word. When the view is destroyed, the shared player state holders are
 * advanced unless a navigation away cleared shouldResumePlayer.
 */
package com.braretia.braretia.ui.solteria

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
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.res.Configuration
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
import base.BaseBottomSheetDialogFragment
import ui.speech.EnglishDefinitionAdapter
import java.util.Locale

class WordIdiomSplitFragment : BaseBottomSheetDialogFragment(), ManageInternetInterface {

    val viewModel: WordIdiomSplitViewModel by viewModels()

    lateinit var binding: WordPageBinding

    /**
     * Guards the first load in onViewCreated; onDestroyView resets it to false, so every newly
     * created view loads its data again.
     */
    private var dataLoaded = false
    /**
     * Set to true on resume and on close, and cleared after the grammar tab starts its request, so
     * the grammar list is fetched at most once per resume.
     */
    private var reloadNeeded = true
    /**
     * Cleared before every navigation to another screen (image, examples, grammar details, a
     * tapped word) and set again by the back button; onDestroyView signals the players only while
     * it is true.
     */
    private var shouldResumePlayer: Boolean = true

    private var wordAdapter: IdiomAdapter? = null
    var grammarAdapter: GrammarAdapter? = null

    private var englishAdapter: EnglishDefinitionAdapter? = null
    private var definitionAdapter: DefinitionAdapter? = null
    private var tts: TextToSpeech? = null
    /**
     * Set only by the TextToSpeech init callback on SUCCESS; speakText does nothing until then.
     */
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

    /**
     * Throws if called before setWordInfo has stored a value or after onDestroyView has cleared
     * it.
     */
    fun getWordInfo(): ResponeAllInfoWord = wordInfo!!
    fun setWordInfo(info: ResponeAllInfoWord?) { wordInfo = info }
    fun getIdiom(): Idiom? = idiom
    fun setIdiom(value: Idiom?) { idiom = value }
    /**
     * These adapters exist only after readArguments has run, so callers must not use them before
     * onViewCreated.
     */
    fun getWordAdapter(): IdiomAdapter = wordAdapter!!
    fun getEnglishAdapter(): EnglishDefinitionAdapter = englishAdapter!!
    fun getDefinitionAdapter(): DefinitionAdapter = definitionAdapter!!

    /**
     * Holds the tab index: 0 word, 1 base word, 2 idioms, 3 grammars, matching the cases in
     * selectTab.
     */
    private var selectedTab: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated here, but binding is created only in onViewCreated, so nothing in
        // this method touches the binding.
        val view = inflater.inflate(R.layout.fragment_split_word, container, false)

        // The engine is built on the application context so it does not hold the fragment's
        // context; its initialization is asynchronous and reports through this callback.
        tts = TextToSpeech(requireContext().applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                ttsReady = true
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Sizes the sheet to the screen: its height is 90 percent of the display height, and its
        // width is the full display width in portrait or 300 pixels narrower in landscape. For
        // example, a 1080 by 2400 portrait display gives a 1080 by 2160 sheet.
        dialog?.let { dialogInterface ->
            val bottomSheet = dialogInterface.findViewById<View>(
                R.id.design_bottom_sheet
            )

            bottomSheet?.let { sheet ->

                sheet.background = null
                // The rounded drawable replaces the default sheet background, and the parent
                // container is made transparent so its corners are not drawn over.
                sheet.setBackgroundResource(R.drawable.round_bottom_dialog)

                val parentView = sheet.parent as? View
                parentView?.setBackgroundColor(Color.TRANSPARENT)

                val layoutParams = sheet.layoutParams

                layoutParams.height = (getScreenHeight() * 0.9).toInt()
                layoutParams.width =
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        getScreenWidth()
                    } else {
                        getScreenWidth() - 300
                    }

                sheet.layoutParams = layoutParams

                BottomSheetBehavior.from(sheet).apply {
                    // A peek height equal to the whole screen, together with the expanded state,
                    // opens the sheet fully rather than at a partial height.
                    setPeekHeight(getScreenHeight())
                    setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            bottomSheet?.let { sheet ->
                sheet.post {
                    sheet.setBackgroundColor(Color.TRANSPARENT)
                    sheet.requestLayout()
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    behavior.setSkipCollapsed(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding has to exist before readArguments, which wires listeners and builds the
        // adapters that bindHeader and loadWordDetails then use, so this order of calls must be
        // kept.
        binding = WordPageBinding.bind(view)
        view.findViewById<View>(R.id.bottom_nav_view)?.visibility = View.GONE
        setupCloseButton()
        readArguments()
        setupTabClicks()

        if (!dataLoaded) {
            bindHeader()
            loadWordDetails()
            dataLoaded = true
        }

        // The buttons do not map to handlers by name: btnGrammars opens tab 3, btnIdiom opens the
        // idiom list (tab 2), btnWord opens tab 0, and btnBaseWord opens the base-word definitions
        // (tab 1).
        binding!!.btnGrammars.setOnClickListener { view1 -> onOriginTabClick(view1) }
        binding!!.btnIdiom.setOnClickListener { view1 -> onPhraseTabClick(view1) }
        binding!!.btnWord.setOnClickListener { view1 -> onWordTabClick(view1) }
        binding!!.btnBaseWord.setOnClickListener { view1 -> onIdiomTabClick(view1) }

        binding!!.tvPhrase.setOnTouchListener { view1, event -> onWordTouch(view1, event) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the cached response and the dataLoaded flag means a recreated view starts from
        // an empty state and requests everything again.
        wordInfo = null
        idiom = null
        dataLoaded = false

        wordAdapter?.release()
        // Both the English adapter's speech engine and this fragment's own engine are stopped
        // here, so neither outlives the view.
        ttsTeardown()

        tts?.stop()
        tts?.shutdown()
        tts = null
        ttsReady = false

        // update the player's state when this page is removed
        try {
            // Each of the three player holders is handled in its own try block, so a failure on
            // one holder does not skip the others. The mapping is identical for each: a value of 2
            // becomes 4, 1 becomes 3, and any other value is left as it is.
            if (shouldResumePlayer) {

                if (ShowFilmExoplayerFragment.viewModelInstance.value == 2) {
                    ShowFilmExoplayerFragment.viewModelInstance.setValue(4)
                } else if (ShowFilmExoplayerFragment.viewModelInstance.value == 1) {
                    ShowFilmExoplayerFragment.viewModelInstance.setValue(3)
                }
            }
        } catch (e: Exception) {
        }

        try {
            if (shouldResumePlayer) {

                if (SoldadexPlayerFragment.sharedViewModel.value == 2) {
                    SoldadexPlayerFragment.sharedViewModel.setValue(4)
                } else if (SoldadexPlayerFragment.sharedViewModel.value == 1) {
                    SoldadexPlayerFragment.sharedViewModel.setValue(3)
                }
            }
        } catch (e: Exception) {
        }

        try {
            if (shouldResumePlayer) {

                if (MediaPlayerFragment.playerState.value == 2) {
                    MediaPlayerFragment.playerState.setValue(4)
                } else if (MediaPlayerFragment.playerState.value == 1) {
                    MediaPlayerFragment.playerState.setValue(3)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this page, for example back from grammar details, makes the next
        // grammar-tab click fetch the list again.
        reloadNeeded = true
    }

    override fun onDismiss(dialog: DialogInterface) {

        // The flag is written into the saved state of the entry below this one before dismissal,
        // so that screen can read "resume_podcast" once it is shown again.
        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set("resume_podcast", true)

        super.onDismiss(dialog)
    }

    private fun readArguments() {

        // The string arguments word, phrase, meaning and origin_type must be present, or the
        // non-null assertion throws. getLong returns 0 for a missing key, so the two id fields
        // fail only when there is no arguments bundle at all.
        currentWord = arguments?.getString("word")!!
        currentPhrase = arguments?.getString("phrase")!!
        meaning = arguments?.getString("meaning")!!
        originId = arguments?.getLong("origin_id")!!
        originType = arguments?.getString("origin_type")!!
        textId = arguments?.getLong("text_id")!!

        // The two speaker icons speak currentWord in British and American English; the base-word
        // icons below speak the base word and do nothing until wordInfo has been set.
        binding!!.ivVolumeBritain.setOnClickListener { view1 ->
            speakText(currentWord!!, Locale.UK)
        }
        binding!!.ivLearn.setOnClickListener {
            findNavController().navigate(WordIdiomSplitFragmentDirections.toInstruction("instruction-dictionary-dialog"))
        }

        binding!!.ivVolumeAmerica.setOnClickListener { view1 ->
            speakText(currentWord!!, Locale.US)
        }

        binding!!.ivVolumeBritainBase.setOnClickListener { view1 ->
            wordInfo?.let { speakText(it.data.base_word.word, Locale.UK) }
        }
        binding!!.ivVolumeAmericaBase.setOnClickListener { view1 ->
            wordInfo?.let { speakText(it.data.base_word.word, Locale.US) }
        }

        // These three visibilities are the word tab's layout, so the page opens on tab 0.
        binding!!.rvTextGrammars.visibility = View.GONE
        binding!!.clMainWord.visibility = View.VISIBLE
        binding!!.rvIdioms.visibility = View.GONE

        wordAdapter = IdiomAdapter(requireContext())
        binding!!.rvIdioms.adapter = wordAdapter
        binding!!.rvIdioms.layoutManager = LinearLayoutManager(context)

        wordAdapter!!.setImageClickListener(object : IdiomAdapter.OnImageClickInIdiomListener {
            override fun onImageClick(imageAddress: String) {
                shouldResumePlayer = false

                val action = WordIdiomSplitFragmentDirections.toImage(imageAddress)

                findNavController().navigate(action)

            }
        })

        // This listener object overrides no methods.
        wordAdapter!!.setIdiomSelectListener(object : IdiomAdapter.OnIdiomSelectListener {


        })

        // Both the idiom and definition adapters send example requests through loadByJoinable, and
        // ExampleFilmNavigator handles the result. The player flag is cleared first because the
        // result leads to another screen.
        wordAdapter!!.setExamplesRequestListener(object : IdiomAdapter.OnRequestForShowExamplesListener {
            override fun onRequestExamples(id: Long, type: String) {
                shouldResumePlayer = false

                viewModel.loadByJoinable(id, type, this@WordIdiomSplitFragment).observe(
                    viewLifecycleOwner,
                    LiveDataObserver(ExampleFilmNavigator(this@WordIdiomSplitFragment))
                )
            }
        })

        wordAdapter!!.setAddToLeitnerListener(object : IdiomAdapter.OnAddToLeitnerClickListener {
            override fun onAddToLeitner(id: Long, type: String) {

                // Adding to Leitner passes the origin ids taken from the arguments together with
                // the item's own id and type; OnlyMessageHandler receives only the response. The
                // player flag is left unchanged here because this page stays open.
                viewModel.loadByOrigin(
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

        binding!!.rvTextGrammars.layoutManager = LinearLayoutManager(context)
        binding!!.rvTextGrammars.adapter = grammarAdapter

        grammarAdapter!!.setOnGrammarDetailsListener(object : GrammarAdapter.OnGrammarDetailsListener {
            override fun onDetailsClicked(idGrammar: String) {

                shouldResumePlayer = false
                findNavController().navigate(WordIdiomSplitFragmentDirections.toGrammarDetails(idGrammar))
            }
        })

        grammarAdapter!!.setOnAddRemoveGrammarClickListener(object : GrammarAdapter.OnAddRemoveGrammarClickListener {
            override fun onAddRemoveClicked(idGrammar: Int) {

                // The adapter passes an Int id, but the dialog takes a String; onGrammarConfirm
                // parses it back with toInt.
                showRemoveGrammarDialog(requireContext(), idGrammar.toString())
            }
        })


        englishAdapter = EnglishDefinitionAdapter(requireContext())
        binding!!.rvEnglishMeanings.adapter = englishAdapter
        binding!!.rvEnglishMeanings.layoutManager = LinearLayoutManager(context)

        definitionAdapter = DefinitionAdapter()
        binding!!.rvMeanings.adapter = definitionAdapter
        binding!!.rvMeanings.layoutManager = LinearLayoutManager(context)

        definitionAdapter!!.setImageClickInWordsMeaningListener(object : DefinitionAdapter.OnImageClickListener {
            override fun onImageClick(imageAddress: String) {

                shouldResumePlayer = false

                val action = WordIdiomSplitFragmentDirections.toImage(imageAddress)
                findNavController().navigate(action)
            }
        })

        definitionAdapter!!.setOnRequestForShowExamplesListener(object : DefinitionAdapter.OnRequestForShowExamplesListener {
            override fun onShowExamplesRequested(id: Long, type: String) {

                shouldResumePlayer = false

                viewModel.loadByJoinable(id, type, this@WordIdiomSplitFragment).observe(
                    viewLifecycleOwner,
                    LiveDataObserver(ExampleFilmNavigator(this@WordIdiomSplitFragment))
                )
            }
        })

        definitionAdapter!!.setOnAddToLeitnerClickListener(object : DefinitionAdapter.OnAddToLeitnerClickListener {
            override fun onAddToLeitnerClick(id: Long, type: String) {

                viewModel.loadByOrigin(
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

        // The scroll waits 100 ms so the horizontal tab row has been measured before fullScroll
        // moves it to its right end.
        binding!!.horizontalScrollView.postDelayed({ scrollToEnd() }, 100)
    }

    fun bindHeader() {

        // Only a single newline is dropped from each end, the suffix first and then the prefix;
        // any other whitespace is kept.
        binding!!.tvWord.text = currentWord?.let { it.removeSuffix("\n") }?.let { it.removePrefix("\n") }
        binding!!.tvMeaning.text = meaning

        // The header loads idioms and map reasons only for a non-empty word, which can happen
        // after a tap on the phrase produces an empty word.
        highlightWords(currentPhrase!!)

        if (!currentWord.isNullOrEmpty()) {
            loadIdioms(currentWord!!, currentPhrase!!)
            loadMapReasons(currentWord!!)
        }
    }

    fun highlightWords(text: String) {
        val paddedText = " $text"
        val spannable = SpannableString(paddedText)
        val length = paddedText.length

        for (i in 0 until length) {
            val char = paddedText[i]

            if (char.isLetterOrDigit() || char == '-' || char == '\'') {
                spannable.setSpan(
                    BackgroundColorSpan(resolveAttrValue(R.attr.text_color_gray_800)),
                    i,
                    i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding!!.tvPhrase.text = spannable
    }

    fun loadIdioms(word: String?, phrase: String?) {
        // The definitions list is emptied first, so the previous word's entries do not show while
        // the requests are running.
        definitionAdapter!!.submitList(emptyList())

        // The requests run in sequence: only after the idiom response arrives are the word details
        // requested, and WordInfoUpdater receives both the idiom and the phrase.
        viewModel.loadByWordAndPhrase(word!!, phrase!!, this@WordIdiomSplitFragment).observe(
            viewLifecycleOwner,
            LiveDataObserver { it: Idiom ->

                viewModel.loadWordDetails(word, this@WordIdiomSplitFragment).observe(
                    viewLifecycleOwner,
                    LiveDataObserver(WordInfoUpdater(this@WordIdiomSplitFragment, it, phrase))
                )
            }
        )
    }

    fun loadWordDetails() {

        definitionAdapter!!.submitList(emptyList())

        // A null response or any other exception in either block hides that definition tab's
        // label, the same as an empty list. The two lists are filled independently of each other.
        viewModel.loadWordDetails(currentWord!!, this@WordIdiomSplitFragment).observe(viewLifecycleOwner, LiveDataObserver { it ->
            Log.i("INFORMATIONINFO: ", "LINE 339")

            try {

                if (it!!.data.word.english_definitions.isEmpty()) {

                    binding!!.tvEnglishEnglish.visibility = View.GONE
                } else {
                    binding!!.tvEnglishEnglish.visibility = View.VISIBLE
                    englishAdapter!!.submitList(it.data.word.english_definitions)
                }
            } catch (e: Exception) {
                binding!!.tvEnglishEnglish.visibility = View.GONE
            }

            try {

                if (it!!.data.word.definitions.isEmpty()) {
                    binding!!.tvEnglishPersian.visibility = View.GONE
                } else {
                    binding!!.tvEnglishPersian.visibility = View.VISIBLE
                    definitionAdapter!!.submitList(it.data.word.definitions)
                }
            } catch (e: Exception) {
                binding!!.tvEnglishPersian.visibility = View.GONE
            }
        })

    }

    fun loadMapReasons(word: String?) {
        viewModel.loadWordGrammar(word!!, this@WordIdiomSplitFragment).observe(viewLifecycleOwner, LiveDataObserver { it: ResponseMapReason ->
            Log.i("INFORMATIONINFO: ", "LINE 585")

            // Builds one sentence from the response: a fixed prefix, the word, then each reason's
            // description preceded by an Arabic-script comma, and finally ci_base inside a fixed
            // suffix. For example, two reasons r1 and r2 give the word, then "، r1", then "، r2",
            // then the suffix. A null or empty response hides the view.
            if (it.data != null && it.data.map_reasons.isNotEmpty()) {
                binding!!.baseWordToWordRelative.visibility = View.VISIBLE
                binding!!.baseWordToWordRelative.text = "کلمه ی "
                binding!!.baseWordToWordRelative.append(it.data.word)
                for (reason in it.data.map_reasons) {
                    binding!!.baseWordToWordRelative.append("، ${reason.description}")
                }
                binding!!.baseWordToWordRelative.append(" کلمه ی ${it.data.ci_base} می باشد. ")
            } else {
                binding!!.baseWordToWordRelative.visibility = View.GONE
            }
        })
    }

    private fun onWordTabClick(view: View?) {
        selectedTab = 0
        selectTab(0)

        binding!!.rvTextGrammars.visibility = View.GONE
        binding!!.clMainWord.visibility = View.VISIBLE
        binding!!.rvIdioms.visibility = View.GONE
        binding!!.headerTranslate.visibility = View.VISIBLE
        binding!!.headerTranslateBase.visibility = View.GONE

        // wordInfo is filled outside this class's own load path, so a click before it arrives
        // throws inside the try, and the label is hidden.
        try {
            if (wordInfo!!.data.word.english_definitions.isEmpty()) {

                binding!!.tvEnglishEnglish.visibility = View.GONE
            } else {
                binding!!.tvEnglishEnglish.visibility = View.VISIBLE
                englishAdapter!!.submitList(wordInfo!!.data.word.english_definitions)
            }
        } catch (e: Exception) {
            binding!!.tvEnglishEnglish.visibility = View.GONE
        }

        try {
            if (wordInfo!!.data.word.definitions.isEmpty()) {
                binding!!.tvEnglishPersian.visibility = View.GONE
            } else {
                binding!!.tvEnglishPersian.visibility = View.VISIBLE
                definitionAdapter!!.submitList(wordInfo!!.data.word.definitions)
            }
        } catch (e: Exception) {
            binding!!.tvEnglishPersian.visibility = View.GONE
        }
    }

    /**
     * This is the same layout as the word tab, but it shows headerTranslateBase and fills both
     * lists from base_word instead of word.
     */
    private fun onIdiomTabClick(view: View?) {
        selectedTab = 1
        selectTab(1)

        binding!!.rvTextGrammars.visibility = View.GONE
        binding!!.clMainWord.visibility = View.VISIBLE
        binding!!.rvIdioms.visibility = View.GONE
        binding!!.headerTranslate.visibility = View.GONE
        binding!!.headerTranslateBase.visibility = View.VISIBLE

        try {
            if (wordInfo!!.data.base_word.english_definitions.isEmpty()) {
                binding!!.tvEnglishEnglish.visibility = View.GONE
            } else {
                binding!!.tvEnglishEnglish.visibility = View.VISIBLE
                englishAdapter!!.submitList(wordInfo!!.data.base_word.english_definitions)
            }
        } catch (e: Exception) {
            binding!!.tvEnglishEnglish.visibility = View.GONE
        }

        try {
            if (wordInfo!!.data.base_word.definitions.isEmpty()) {
                binding!!.tvEnglishPersian.visibility = View.GONE
            } else {
                binding!!.tvEnglishPersian.visibility = View.VISIBLE
                definitionAdapter!!.submitList(wordInfo!!.data.base_word.definitions)
            }
        } catch (e: Exception) {
            binding!!.tvEnglishPersian.visibility = View.GONE
        }
    }

    private fun onOriginTabClick(view: View) {
        selectedTab = 3
        selectTab(3)

        binding!!.rvTextGrammars.visibility = View.VISIBLE
        binding!!.rvIdioms.visibility = View.GONE
        binding!!.clMainWord.visibility = View.GONE

        // The grammar list is requested by the whole phrase rather than the word, and only while
        // reloadNeeded is set; otherwise the list keeps its last result.
        if (reloadNeeded) {
            viewModel.loadByPhrase(currentPhrase!!, this@WordIdiomSplitFragment).observe(viewLifecycleOwner, LiveDataObserver(GrammarsUpdater(this@WordIdiomSplitFragment)))
            reloadNeeded = false
        }
    }

    /**
     * The idiom list was already filled through loadIdioms, so this only switches which container
     * is visible.
     */
    private fun onPhraseTabClick(view: View) {
        selectedTab = 2
        selectTab(2)

        binding!!.rvTextGrammars.visibility = View.GONE
        binding!!.clMainWord.visibility = View.GONE
        binding!!.rvIdioms.visibility = View.VISIBLE
    }

    /**
     * Each case gives exactly one tab the selected drawable and the text_blue colour and resets
     * the other three. For the idiom button, the colour is set on tvIdiom and not on the button.
     * An index outside 0 to 3 changes nothing.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> {
                binding!!.btnIdiom.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tvIdiom.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnGrammars.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.btnGrammars.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnBaseWord.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.btnBaseWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnWord.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
                binding!!.btnWord.setTextColor(resolveAttrValue(R.attr.text_blue))
            }
            1 -> {
                binding!!.btnIdiom.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tvIdiom.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnGrammars.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.btnGrammars.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnWord.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.btnWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnBaseWord.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
                binding!!.btnBaseWord.setTextColor(resolveAttrValue(R.attr.text_blue))
            }
            2 -> {
                binding!!.btnIdiom.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
                binding!!.tvIdiom.setTextColor(resolveAttrValue(R.attr.text_blue))

                binding!!.btnGrammars.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.btnGrammars.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnWord.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.btnWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnBaseWord.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.btnBaseWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))
            }
            3 -> {
                binding!!.btnGrammars.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
                binding!!.btnGrammars.setTextColor(resolveAttrValue(R.attr.text_blue))

                binding!!.btnIdiom.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.tvIdiom.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnWord.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.btnWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

                binding!!.btnBaseWord.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
                binding!!.btnBaseWord.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))
            }
        }
    }

    private fun onWordTouch(view: View, event: MotionEvent): Boolean {

        // Only ACTION_UP starts navigation, but the method returns true for every event, so the
        // view consumes all touches, including down and move.
        when (event.action) {

            MotionEvent.ACTION_UP -> {
                val x = event.x
                val y = event.y

                val layout = binding!!.tvPhrase
                // This offset is taken from the spannable shown in txtPhrase, shifted back by the
                // leading space, then passed to extractWordAt together with currentPhrase.
                val position = (layout.getOffsetForPosition(x, y) - 1).coerceAtLeast(0)

                try {
                    // Any failure while extracting, including an index error on an unusual offset,
                    // leaves currentWord empty, and navigation still happens with that empty word.
                    val word = currentPhrase?.let { extractWordAt(it, position) }
                    currentWord = word!!

                } catch (e: Exception) {
                    currentWord = ""
                }

                shouldResumePlayer = false

                // This opens this same destination again for the tapped word, reusing the current
                // phrase, meaning and origin arguments, so each tap adds one more page to the back
                // stack.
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

        // An offset at the end of the string is moved back onto the last character, and an offset
        // on a space is moved back onto the word before it.
        var start = offset
        if (str.length == start) {
            start--
        }
        if (str[start] == ' ') {
            start--
        }

        var wordStart = start
        try {
            // The scan left stops on the delimiter itself, so the substring starts with that space
            // or newline, which trimPunctuation removes later. Running past index 0 throws, and
            // the catch sets the start to 0.
            while (str[wordStart] != ' ' && str[wordStart] != '\n') {
                wordStart--
            }
        } catch (e: StringIndexOutOfBoundsException) {
            wordStart = 0
        }

        var wordEnd = start
        try {
            // Running past the end throws, and the catch sets wordEnd to the string length. For
            // example, with "Hello, world!" and offset 9, wordStart stops at 6, wordEnd becomes
            // 13, and the trailing '!' gives the substring " world", which is trimmed to "world".
            while (str[wordEnd] != ' ' && str[wordEnd] != '\n') {
                wordEnd++
            }
        } catch (e: StringIndexOutOfBoundsException) {
            wordEnd = str.length
        }

        // Only one trailing punctuation mark from this set is dropped here; trimPunctuation
        // removes any further marks at either end.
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
        // reached. Newline and carriage return are in this set as well as the trailing set
        // below.
        while (word[0] == ' ' || word[0] == '\n' || word[0] == '\r' || word[0] == ',' || word[0] == '?' || word[0] == '-' || word[0] == '_' || word[0] == '!'|| word[0] == '.'|| word[0] == '('|| word[0] == ')'|| word[0] == '['|| word[0] == ']' || word[0] == '{'|| word[0] == '}'|| word[0] == '"') {
            word = word.drop(1)
            Log.i("SPLIT_TEXT", "into first")
            Log.i("SPLIT_TEXT", word)
        }
        // The trailing set matches the leading set apart from the order it is checked in. A string
        // made only of these characters is emptied, and then the next character access throws;
        // onWordTouch catches that and uses an empty word.
        while (word.last() == ' ' ||
            word.last() == ',' ||
            word.last() == '?'||
            word.last() == '-' ||
            word.last() == '_' ||
            word.last() == '!'||
            word.last() == '.'||
            word.last() == '('||
            word.last() == ')'||
            word.last() == '['||
            word.last() == ']' ||
            word.last() == '{'||
            word.last() == '}'||
            word.last() == '"' ||
            word.last() == '\n' ||
            word.last() == '\r') {
            word = word.dropLast(1)
            Log.i("SPLIT_TEXT", "into last")
            Log.i("SPLIT_TEXT", word)
        }

        Log.i("SPLIT_TEXT", word)

        return word
    }

    fun showRemoveGrammarDialog(context: Context, idGrammar: String) {

        // The dialog is built on the context passed in and is not attached to this fragment's
        // lifecycle; both buttons dismiss it.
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

        // Confirming sends the grammar id through loadGrammarDetails, with SetEmptyHandler
        // receiving the result. The dialog is dismissed at once and does not wait for the
        // response.
        viewModel.loadGrammarDetails(idGrammar.toInt(), this@WordIdiomSplitFragment).observe(viewLifecycleOwner, LiveDataObserver(SetEmptyHandler(context, this@WordIdiomSplitFragment)))
        bottomSheetDialog.dismiss()
    }

    private fun onGrammarCancel(bottomSheetDialog: BottomSheetDialog, it: View) {
        bottomSheetDialog.dismiss()
    }

    /**
     * These four callbacks keep a single layer visible at a time: the waiting layout while a
     * request runs, the main content on success or error, and the no-internet layout when the
     * device is offline.
     */
    override fun onRequestStarted() {
        binding!!.layoutWaiting.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE

        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onSuccess() {
        binding!!.layoutWaiting.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE

        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    override fun onError(error: Int, message: String) {
        binding!!.layoutWaiting.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
        // Only errors with code 400 show a message to the user; all other codes just restore the
        // main content.
        if (error == 400) {
            showRedToast(message)
        }
    }

    override fun onNoInternet() {

        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.layoutWaiting.visibility = View.INVISIBLE

        Log.i("ProfileFragment", "noInternet")

    }

    /**
     * Counts the entries whose complete_rate equals 1; the argument must not be null.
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

        // Both toasts use a custom inflated layout shown at the bottom of the screen, 10 pixels
        // up, for the long duration; they differ only in the layout used.
        val layout: View = layoutInflater.inflate(R.layout.toast_red, null)
        val text: TextView =
            layout.findViewById<View>(R.id.text) as TextView
        text.text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    fun showGreenToast(message: String) {

        val layout: View = layoutInflater.inflate(R.layout.toast_green, null)
        val text: TextView =
            layout.findViewById<View>(R.id.text) as TextView
        text.text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * These two labels switch between the English-language definitions and the translated
     * definitions inside the word and base-word tabs.
     */
    fun setupTabClicks() {
        binding!!.tvEnglishEnglish.setOnClickListener { view -> onEnglishTabClick(view) }
        binding!!.tvEnglishPersian.setOnClickListener { view -> onDefinitionTabClick(view) }
    }

    private fun onDefinitionTabClick(view: View) {
        binding!!.tvEnglishPersian.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
        binding!!.tvEnglishPersian.setTextColor(resolveAttrValue(R.attr.text_blue))

        binding!!.tvEnglishEnglish.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
        binding!!.tvEnglishEnglish.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))


        binding!!.rvEnglishMeanings.visibility = View.GONE
        binding!!.rvMeanings.visibility = View.VISIBLE
    }

    private fun onEnglishTabClick(view: View) {
        binding!!.tvEnglishEnglish.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
        binding!!.tvEnglishEnglish.setTextColor(resolveAttrValue(R.attr.text_blue))

        binding!!.tvEnglishPersian.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
        binding!!.tvEnglishPersian.setTextColor(requireContext().resolveAttrColor(R.attr.text_color))

        binding!!.rvEnglishMeanings.visibility = View.VISIBLE
        binding!!.rvMeanings.visibility = View.GONE
    }

    fun setupCloseButton() {
        // Setting shouldResumePlayer to true before popping makes onDestroyView signal the player
        // holders, even if an earlier navigation had cleared the flag.
        binding!!.ivBack.setOnClickListener { it ->

            shouldResumePlayer = true
            findNavController().popBackStack()
            reloadNeeded = true
        }
    }

    fun speakText(
        text: String?,
        locale: Locale?
    ) {

        if (!ttsReady) {
            return
        }
        // The locale is set again on every call because the same engine serves both the British
        // and the American buttons. QUEUE_FLUSH drops any utterance still playing, and the rate of
        // 0.7 speaks below normal speed.
        tts?.setLanguage(locale)
        tts?.setSpeechRate(0.7f)
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, ttsUtteranceId)
    }

    private fun ttsTeardown() {
        englishAdapter?.shutdownTts()
    }

    private fun scrollToEnd() {
        binding!!.horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
    }

    /**
     * Both size helpers return the display size in pixels from the window manager's default
     * display; onStart uses them to size the sheet.
     */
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
        // The colour is read from data after resolveAttribute with resolveRefs true, so an
        // attribute that points to a colour resource yields the colour value. A new TypedValue is
        // created for each call unless one is passed in.
        requireContext().theme.resolveAttribute(attrColor, themeColor, resolveRefs)
        return themeColor.data
    }

    /**
     * This extension works the same way as resolveAttrValue but takes the theme from the receiving
     * context; selectTab uses it for every unselected tab colour.
     */
    fun Context.resolveAttrColor(@AttrRes colorAttr: Int): Int {
        val typedValue = TypedValue()
        val theme = this.theme
        theme.resolveAttribute(colorAttr, typedValue, true)
        return typedValue.data
    }


}
