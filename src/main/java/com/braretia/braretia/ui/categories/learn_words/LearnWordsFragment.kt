/*
 * Drives a dictionary screen that starts on a list of word categories and switches to a
 * word-detail panel once a search is made. The typed word goes to the view model, and the returned
 * Word fills in pronunciations, a level badge (A1 to C2) and three tabbed lists: idioms, English
 * definitions and meanings. Each list has its own adapter, whose click callbacks either navigate
 * or start more view-model requests. Every request gets this fragment as its
 * ManageInternetInterface, so the loading, no-internet, error and success callbacks switch between
 * three overlapping layouts. A TextToSpeech engine created in onViewCreated speaks the current
 * word, and onDestroyView shuts it down and drops the binding.
 */
package com.braretia.braretia.ui.categories.learn_words

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import base.BaseFragment
import app.categories.adapters.CategoryAdapter
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music_world.category.Category
import com.braretia.braretia.data.api.entity.word.Word
import com.braretia.braretia.ui.solteria.IdiomAdapter
import com.braretia.braretia.ui.solteria.DefinitionAdapter
import app.binding.DictionaryScreenBinding
import ui.speech.EnglishDefinitionAdapter
import java.util.Locale
import app.repository.ManageInternetInterface

class LearnWordsFragment
    : BaseFragment(R.layout.fragment_new_words), ManageInternetInterface {

    private val viewModel by viewModels<LearnWordsViewModel>()
    // Public and nullable, but created in onViewCreated before anything dereferences it with !!.
    var categoryAdapter: CategoryAdapter? = null
    private var _binding: DictionaryScreenBinding? = null
    // Valid only between onViewCreated and onDestroyView; reading it outside that window throws
    // because _binding is null.
    val binding: DictionaryScreenBinding
        get() = _binding!!
    // The three lateinit adapters are assigned in onViewCreated; onDestroyView calls
    // adapterEnglish, so it relies on that assignment having run.
    private lateinit var adapter: IdiomAdapter
    private lateinit var adapterEnglish: EnglishDefinitionAdapter
    private lateinit var adapterMeaning: DefinitionAdapter
    // Lives on the fragment instance, not the view, so a previously searched word survives view
    // destruction and is reloaded when the view is recreated. Starts empty, which means nothing is
    // loaded on first entry.
    private var currentWord: String? = ""
    private var tts: TextToSpeech? = null
    // Set only by a successful TTS init; speakWord does nothing until it is true.
    private var ttsReady = false
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        _binding = DictionaryScreenBinding.bind(view)

        // Initialisation is asynchronous: the callback may arrive after onViewCreated returns, so
        // speaker taps before that are silently ignored through ttsReady. The engine is bound to
        // the application context rather than the fragment's.
        tts = TextToSpeech(requireContext().applicationContext) { status ->
            onTtsInit(status)
        }
        binding.lToolbar.tvTitlePage.text = "واژه آموزی"

        binding.lToolbar.ivBack.setOnClickListener {
            onBackClick()
        }

        binding.lToolbar.ivDescription.setOnClickListener {
            onInstructionClick()
        }
        categoryAdapter = CategoryAdapter()
        binding.rvCategories.adapter = categoryAdapter
        binding.rvCategories.layoutManager = LinearLayoutManager(context)
        // A category tap navigates with only the category id; the detail screen loads the rest
        // itself.
        categoryAdapter!!.setOnItemClickListener(object : CategoryAdapter.OnCategoryItemClickListener {
            override fun onCategoryItemClick(category: Category) {
                findNavController().navigate(
                    LearnWordsNavDirections.goToCategoryDetailThematicFragment(
                        category.id
                    )
                )
            }
        })
        // Passing this as the ManageInternetInterface makes the waiting and no-internet overlays
        // react to this request; a null result leaves the list unchanged.
        viewModel.loadLearnedWords(this)
            .observe(viewLifecycleOwner) { dictionary ->
                dictionary?.let { categoryAdapter!!.submitList(it.data) }
            }

        binding.ivVolumeBritain.setOnClickListener {
            onUkClick()
        }

        binding.ivVolumeAmerica.setOnClickListener {
            onUsClick()
        }

        // Idioms tab
        adapter = IdiomAdapter(requireContext())
        binding.rvIdioms.adapter = adapter
        binding.rvIdioms.layoutManager = LinearLayoutManager(context)


        // English definitions tab
        adapterEnglish = EnglishDefinitionAdapter(requireContext())
        binding.rvEnglishMeanings.adapter = adapterEnglish
        binding.rvEnglishMeanings.layoutManager = LinearLayoutManager(context)

        adapterMeaning = DefinitionAdapter()
        binding.rvMeanings.adapter = adapterMeaning
        binding.rvMeanings.layoutManager = LinearLayoutManager(context)
        // Meaning rows and idiom rows share the same fullscreen-photo destination, passing the
        // image address straight through.
        adapterMeaning.setImageClickInWordsMeaningListener(object : DefinitionAdapter.OnImageClickListener {
            override fun onImageClick(imageAddress: String) {
                val action =
                    LearnWordsNavDirections.goToFullscreenPhotoFragmentWord(imageAddress)
                findNavController().navigate(action)
            }
        })
        adapterMeaning.setOnRequestForShowExamplesListener(object : DefinitionAdapter.OnRequestForShowExamplesListener {
            // Each tap starts a new request and observes it; the returned data list is converted
            // to an array because the navigation argument is an array type.
            override fun onShowExamplesRequested(id: Long, type: String) {
                viewModel.loadJoinableWords(id, type, this@LearnWordsFragment)
                    .observe(viewLifecycleOwner) { film ->
                        findNavController().navigate(LearnWordsNavDirections.goToWordSubtitleFragment(film.data.toTypedArray()))
                    }
            }

        })

        // Only afterTextChanged does anything: the clear icon is shown exactly when the field
        // holds text, so it also hides after onClearClick empties it.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.ivClose.visibility = View.GONE
                } else {
                    binding.ivClose.visibility = View.VISIBLE
                }
            }

        })

        binding.ivClose.setOnClickListener {
            onClearClick()
        }

        // Restores the last search when the view is recreated. word falls back to base_word, and
        // if both are null the observer returns without touching the UI.
        if (currentWord!!.isNotEmpty()) {
            viewModel.loadWordDetail(currentWord!!, this)
                .observe(viewLifecycleOwner) { word ->
                    val selectedWord = word.data.word ?: word.data.base_word ?: return@observe

                    showWordDetails(selectedWord)
                }
        }
        // Posted so the scroll runs after layout, when the scroll range is known; calling
        // fullScroll earlier would measure an empty content width.
        binding.horizontaScorllView.post {
            scrollToTop()
        }

        adapter.setIdiomSelectListener(object : IdiomAdapter.OnIdiomSelectListener {
        })
        adapter.setImageClickListener(object : IdiomAdapter.OnImageClickInIdiomListener {
            override fun onImageClick(imageAddress: String) {
                findNavController().navigate(LearnWordsNavDirections.goToFullscreenPhotoFragmentWord(imageAddress))
            }
        })
        adapter.setExamplesRequestListener(object : IdiomAdapter.OnRequestForShowExamplesListener {
            override fun onRequestExamples(id: Long, type: String) {
                viewModel.loadJoinableWords(id, type, this@LearnWordsFragment)
                    .observe(viewLifecycleOwner) { film ->
                        findNavController().navigate(LearnWordsNavDirections.goToWordSubtitleFragment(film.data.toTypedArray()))
                    }
            }

        })

        adapter.setAddToLeitnerListener(object : IdiomAdapter.OnAddToLeitnerClickListener {
            override fun onAddToLeitner(id: Long, reviewableType: String) {
                // Only the id and reviewable type come from the row; the other three arguments are
                // fixed. The server's reply message is shown in a green toast, and the same call
                // is repeated for meaning rows below.
                viewModel.loadOriginWords(
                    0,
                    "",
                    id,
                    reviewableType,
                    0,
                    this@LearnWordsFragment
                )
                    .observe(viewLifecycleOwner) { message ->
                        showGreenToast(message.message)
                    }
            }
        })
        adapterMeaning.setOnAddToLeitnerClickListener(object : DefinitionAdapter.OnAddToLeitnerClickListener {
            override fun onAddToLeitnerClick(id: Long, reviewableType: String) {
                viewModel.loadOriginWords(
                    0,
                    "",
                    id,
                    reviewableType,
                    0,
                    this@LearnWordsFragment
                )
                    .observe(viewLifecycleOwner) { message ->
                        showGreenToast(message.message)
                    }
            }
        })
        binding.tvIdioms.setOnClickListener {
            onIdiomTabClick()
        }

        binding.tvEnglishEnglish.setOnClickListener {
            onEnglishTabClick()

        }

        binding.textView22.setOnClickListener {
            onMeaningTabClick()
        }

        binding.btnSearch.setOnClickListener {
            onSearchClick()
        }

        // Delegates to onEditorAction, whose Boolean result tells the framework whether the action
        // was consumed.
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

    }

    // Search button path: same search as the keyboard action, then the soft keyboard is hidden
    // using the edit text's window token.
    private fun onSearchClick() {
        // Trigger search action
        searchWord()

        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.editText.windowToken, 0)
    }

    // Any action other than search returns false, so the editor keeps its default handling for it.
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Check if the action is "EditorInfo.IME_ACTION_SEARCH"
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trigger search action
            searchWord()
            
            // Hide the keyboard
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.editText.windowToken, 0)
            
            // Return true to indicate that the action has been handled
            return true
        }
        // Return false for other actions
        return false
    }

    // The string argument is passed unchanged to the instruction screen as its key.
    private fun onInstructionClick() {
        findNavController().navigate(
            LearnWordsNavDirections.goToInstructionDictionaryFragment(
                "instruction-dictionary"
            )
        )
    }

    // Both speaker buttons read the same currentWord and differ only in the locale handed to
    // speakWord.
    private fun onUkClick() {
        speakWord(Locale.UK)
    }

    private fun onUsClick() {        speakWord(Locale.US)
    }

    // Returns to the category list. currentWord is left as it was, so the speaker buttons still
    // refer to the last searched word.
    private fun onClearClick() {
        binding.editText.setText("")
        binding.rvCategories.visibility = View.VISIBLE
        binding.clDictionary.visibility = View.GONE
    }

    private fun scrollToTop() {
        // Scrolls the horizontal scroller fully to its right edge.
        binding.horizontaScorllView.fullScroll(View.FOCUS_RIGHT)
    }

    // Each of the three tab handlers gives its own header the selected background and text_blue
    // colour and the other two the unselected style, then shows only its own RecyclerView. A new
    // tab needs a matching update in all three.
    private fun onIdiomTabClick() {
        binding.tvIdioms.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_select_tab
        )
        binding.tvIdioms.setTextColor(resolveAttribute2(R.attr.text_blue))

        binding.tvEnglishEnglish.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_no_select_tab
        )
        binding.tvEnglishEnglish.setTextColor(resolveAttribute2(R.attr.text_color))

        binding.textView22.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_no_select_tab
        )
        binding.textView22.setTextColor(resolveAttribute2(R.attr.text_color))

        binding.rvIdioms.visibility = View.VISIBLE
        binding.rvEnglishMeanings.visibility = View.GONE

        binding.rvMeanings.visibility = View.GONE
    }

    // Mirror of onIdiomTabClick with the English-definition tab selected.
    private fun onEnglishTabClick() {
        binding.tvEnglishEnglish.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_select_tab
        )
        binding.tvEnglishEnglish.setTextColor(resolveAttribute2(R.attr.text_blue))

        binding.tvIdioms.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_no_select_tab
        )
        binding.tvIdioms.setTextColor(resolveAttribute2(R.attr.text_color))

        binding.textView22.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_no_select_tab
        )
        binding.textView22.setTextColor(resolveAttribute2(R.attr.text_color))

        binding.rvIdioms.visibility = View.GONE
        binding.rvEnglishMeanings.visibility = View.VISIBLE

        binding.rvMeanings.visibility = View.GONE
    }

    // Mirror of onIdiomTabClick with the meanings tab, whose header view is textView22, selected.
    private fun onMeaningTabClick() {
        binding.textView22.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_select_tab
        )
        binding.textView22.setTextColor(resolveAttribute2(R.attr.text_blue))

        binding.tvEnglishEnglish.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_no_select_tab
        )
        binding.tvEnglishEnglish.setTextColor(resolveAttribute2(R.attr.text_color))

        binding.tvIdioms.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_no_select_tab
        )
        binding.tvIdioms.setTextColor(resolveAttribute2(R.attr.text_color))

        binding.rvIdioms.visibility = View.GONE
        binding.rvEnglishMeanings.visibility = View.GONE

        binding.rvMeanings.visibility = View.VISIBLE
    }

    // The two toast helpers differ only in the inflated layout. Both use a custom view placed at
    // the bottom with a 10-pixel vertical offset and a long duration.
    private fun showRedToast(message: String) {
        val toast = Toast(context)
        val layout = layoutInflater.inflate(R.layout.toast_red, null)
        layout.findViewById<TextView>(R.id.text).text = message
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    private fun showGreenToast(message: String) {
        val toast = Toast(context)
        val layout = layoutInflater.inflate(R.layout.toast_green, null)
        layout.findViewById<TextView>(R.id.text).text = message
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    private fun onTtsInit(status: Int) {
        // On any status other than SUCCESS, ttsReady stays false and speech stays off for this
        // view's lifetime.
        if (status == TextToSpeech.SUCCESS) {
            ttsReady = true
            tts?.setSpeechRate(0.7f)
        }
    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }

    // Speech is stopped and released before the binding is cleared. The English-definition adapter
    // holds its own TTS and is shut down separately. super is called last so the view still exists
    // while cleanup runs.
    override fun onDestroyView() {
        adapterEnglish.shutdownTts()
        tts?.stop()
        tts?.shutdown()
        tts = null
        ttsReady = false
        _binding = null
        super.onDestroyView()
    }

    // The dictionary panel is shown only when the field is non-empty. All three lists and both
    // pronunciations are cleared before the request, so entries from the previous word never
    // appear while the new one loads.
    private fun searchWord() {
        if (binding.editText.text.isNotEmpty()){
            currentWord = binding.editText.text.toString()
            binding.rvCategories.visibility = View.GONE
            binding.clDictionary.visibility = View.VISIBLE
        } else {
            binding.rvCategories.visibility = View.VISIBLE
            binding.clDictionary.visibility = View.GONE
        }
    
        binding.tvWord.text = currentWord
        binding.tvBritainTextPron.text = ""
        binding.tvAmericanTextPron.text = ""
        adapter.submitList(null); adapterEnglish.submitList(null); adapterMeaning.submitList(null)
    
        // The red toast is shown only when currentWord itself is empty. As at restore time, a
        // response with neither word nor base_word leaves the cleared panel as it is.
        if (currentWord!!.isNotEmpty()) {
            viewModel.loadWordDetail(currentWord!!, this).observe(viewLifecycleOwner) { word ->
                val selectedWord = word.data.word ?: word.data.base_word ?: return@observe
                showWordDetails(selectedWord)
            }
        } else {
            showRedToast("لطفا کلمه را وارد کنید")
        }
    }    

    // Returns early if TTS is not ready or the word is null or blank. Language and rate are set on
    // every call because both speaker buttons share one engine. QUEUE_FLUSH cuts off any utterance
    // still playing.
    private fun speakWord(locale: Locale) {
        if (!ttsReady) return
        val word = currentWord ?: return
        if (word.isBlank()) return
        tts?.setLanguage(locale)
        tts?.setSpeechRate(0.7f)
        tts?.speak(word, TextToSpeech.QUEUE_FLUSH, null, "WORD_TTS")
    }

    // Input is trimmed and upper-cased before matching, so " b1 " becomes "B1" and gets the yellow
    // background with orange text. Null or any unlisted value hides the badge.
    private fun showLevel(rawLevel: String?) {
        val level = rawLevel?.trim()?.uppercase(Locale.getDefault())

        // map: level -> (backgroundHex, textHex)
        val mapping: Pair<String, String>? = when (level) {
            "A1" -> "#1B5E20" to "#FFFFFF"   // dark green bg, white text
            "A2" -> "#A5D6A7" to "#1B5E20"   // light green bg, dark green text (contrast)
            "B1" -> "#FEED01" to "#FF9800"   // yellow bg, orange text
            "B2" -> "#FF9800" to "#feed01"   // orange bg, yellow text
            "C1" -> "#F44336" to "#FFFFFF"   // red bg, white text
            "C2" -> "#B71C1C" to "#e57373"   // dark red bg, light pink text
            else -> null
        }

        if (mapping == null) {
            // hide the level view
            binding.tvLevel.visibility = View.GONE
            return
        }

        // show and apply styles
        binding.tvLevel.visibility = View.VISIBLE
        binding.tvLevel.text = level

        val (bgHex, textHex) = mapping

        // set text color
        val textColor = Color.parseColor(textHex)
        binding.tvLevel.setTextColor(textColor)

        // set background (use existing drawable and tint it)
        val bgDrawable = VectorDrawableCompat.create(resources, R.drawable.bg_solid_short_radius_1, requireContext().theme)
        bgDrawable?.setTint(Color.parseColor(bgHex))
        binding.tvLevel.background = bgDrawable
    }

    // The four interface callbacks keep the waiting overlay, the no-internet overlay and the main
    // content mutually exclusive. INVISIBLE is used instead of GONE so the hidden views keep their
    // layout space.
    override fun onRequestStarted() {
        binding.layoutWaiting.layout.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")    }

    override fun onNoInternet() {
        binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")    }

    // The main content is restored for any reason, but the server's comment is shown to the user
    // only when reason is 400.
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        if (reason == 400) Toast.makeText(context, comment, Toast.LENGTH_LONG).show()    }

    override fun onSuccess() {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")    }

    // Fills the header and the three tab headers from one Word. A null pronunciation becomes an
    // empty string. Which list is visible is left as set by the last tab click, so a visible list
    // may sit under a hidden header.
    private fun showWordDetails(word: Word) {
        binding.tvWord.text = word.word

        binding.tvAmericanTextPron.text = word.us_pronunciation ?: ""
        binding.tvBritainTextPron.text = word.uk_pronunciation ?: ""
        showLevel(word.level)
        // A tab header is hidden when its list is null or empty; searchWord has emptied its list.
        if (word.idioms != null && word.idioms.isNotEmpty()) {
            binding.tvIdioms.visibility = View.VISIBLE
            adapter.submitList(word.idioms)
        } else {
            binding.tvIdioms.visibility = View.GONE
        }

        if (word.english_definitions != null && word.english_definitions.isNotEmpty()) {
            binding.tvEnglishEnglish.visibility = View.VISIBLE
            adapterEnglish.submitList(word.english_definitions)
        } else {
            binding.tvEnglishEnglish.visibility = View.GONE
        }

        if (word.definitions != null && word.definitions.isNotEmpty()) {
            binding.textView22.visibility = View.VISIBLE
            adapterMeaning.submitList(word.definitions)
        } else {
            binding.textView22.visibility = View.GONE
        }
    }

    // Looks up a theme attribute on the activity's theme. With resolveRefs true, a reference to a
    // colour resource is followed, so data holds the final ARGB colour. A fresh TypedValue is
    // created per call unless one is supplied.
    fun resolveAttribute2(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        val theme = requireActivity().theme
        theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }
}
