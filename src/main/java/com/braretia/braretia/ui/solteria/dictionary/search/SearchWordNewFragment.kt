/*
 * Shows a full-screen bottom-sheet dictionary entry for the word passed in the "word" argument,
 * fetched through LearnWordsViewModel.loadWordDetail and split across three RecyclerViews: idioms,
 * English definitions and definitions. Three tab headers decide which list is visible. The
 * fragment passes itself as the ManageInternetInterface to every view-model call, so the waiting,
 * no-internet and main layouts switch as requests start, succeed, fail or find no connection.
 * Adapter callbacks lead to an image dialog, to a film-examples screen, or to a request that adds
 * an item to the Leitner box.
 */
package com.braretia.braretia.ui.solteria.dictionary.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBottomSheetDialogFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.ResponseExampleMusicFilm
import com.braretia.braretia.data.api.entity.word.ResponeAllInfoWord
import com.braretia.braretia.ui.categories.learn_words.LearnWordsViewModel
import com.braretia.braretia.ui.solteria.IdiomAdapter
import com.braretia.braretia.ui.solteria.DefinitionAdapter
import app.binding.WordDetailBinding
import app.repository.ManageInternetInterface
import ui.speech.EnglishDefinitionAdapter

class SearchWordNewFragment : BaseBottomSheetDialogFragment(), ManageInternetInterface {

    private var _binding: WordDetailBinding? = null
    /**
     * Throws if read before onViewCreated binds the view, so the interface callbacks below depend
     * on the binding being set first.
     */
    val binding get() = _binding!!
    val viewModelLazy: LearnWordsViewModel by viewModels()
    /**
     * Filled from the "word" argument in onViewCreated, and overwritten with the base form when
     * the lookup returns only a base word.
     */
    private var searchWord: String? = ""

    /**
     * All three adapters are created in onViewCreated, and onDestroyView relies on adapterMeaning
     * and adapterEnglish having been set.
     */
    private lateinit var adapter: IdiomAdapter
    private lateinit var adapterEnglish: EnglishDefinitionAdapter
    private lateinit var adapterMeaning: DefinitionAdapter


    /**
     * Looks the attribute up in the activity's theme. Because resolveRefs defaults to true, a
     * reference to a color resource is followed, and data then holds the packed color int. The tab
     * listeners use this for the selected tab's text color.
     */
    fun resolveThemeAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        requireActivity().theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }

    /**
     * Inflates toast_red with no parent, puts the message into its R.id.text view and shows it as
     * a long toast at the bottom, 10 px up. It is only called when neither the word nor a base
     * word came back.
     */
    private fun showErrorToast(message: String){
        val inflater = this.layoutInflater
        val layout: View =inflater.inflate(R.layout.toast_red, null)

        val text : TextView
        text= layout.findViewById(R.id.text);
        text.text=message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10);
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * The result of super is discarded, so the view always comes from fragment_search_word_new,
     * which onViewCreated then binds.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_search_word_new, container, false)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must happen before any view-model call, because those calls report back through
        // onRequestStarted and the other callbacks, which touch binding.
        _binding = WordDetailBinding.bind(view)

        binding.lToolbar.tvTitlePage.text = "جستجوی لغت"
        // A missing "word" key yields the empty default, which skips the lookup further down.
        searchWord = arguments?.getString("word", "")
        binding.tvWord.text=searchWord

        binding.lToolbar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        /// idioms
        adapter = IdiomAdapter(requireContext())
        binding.rvIdioms.adapter=adapter
        binding.rvIdioms.layoutManager= LinearLayoutManager(context)

        /// english words
        adapterEnglish = EnglishDefinitionAdapter(requireContext())
        binding.rvEnglishMeanings.adapter=adapterEnglish
        binding.rvEnglishMeanings.layoutManager= LinearLayoutManager(context)

        /// persian meaning
        adapterMeaning = DefinitionAdapter()

        // Each request observes a fresh LiveData tied to viewLifecycleOwner, so the observer is
        // removed with the view. The result is cast to ResponseExampleMusicFilm, and its data list
        // is sent as an array argument to the film screen.
        adapterMeaning.setOnRequestForShowExamplesListener(object : DefinitionAdapter.OnRequestForShowExamplesListener{
            override fun onShowExamplesRequested(wordcode: Long, type: String) {
                viewModelLazy.loadJoinableWords(wordcode,type,this@SearchWordNewFragment)
                    .observe(viewLifecycleOwner){
                        val response = (it as ResponseExampleMusicFilm)
                        findNavController().navigate(SearchWordNewFragmentDirections.actionSearchWordNewFragmentToWordFilmFragment(response.data.toTypedArray()))
                    }
            }
        })
        // A meaning's or an idiom's picture opens full screen; its Leitner button adds it to the box.
        val openImage = { image: String -> findNavController().navigate(R.id.showImageDialog, bundleOf("address_image" to image)) }
        // Only id and type carry information; the other loadOriginWords arguments are passed as
        // zeros and an empty string. Inside this lambda, this is the fragment, so it also acts as
        // the interface for the waiting and no-internet layouts. The server's message is shown as
        // a toast.
        val addToLeitner = { id: Long, type: String ->
            viewModelLazy.loadOriginWords(0, "", id, type, 0, this).observe(viewLifecycleOwner) { Toast.makeText(context, it.message, Toast.LENGTH_LONG).show() }
        }
        adapterMeaning.setImageClickInWordsMeaningListener(object : DefinitionAdapter.OnImageClickListener { override fun onImageClick(link: String) = openImage(link) })
        adapterMeaning.setOnAddToLeitnerClickListener(object : DefinitionAdapter.OnAddToLeitnerClickListener { override fun onAddToLeitnerClick(id: Long, type: String) = addToLeitner(id, type) })
        adapter.setImageClickListener(object : IdiomAdapter.OnImageClickInIdiomListener { override fun onImageClick(imageAddress: String) = openImage(imageAddress) })
        adapter.setAddToLeitnerListener(object : IdiomAdapter.OnAddToLeitnerClickListener { override fun onAddToLeitner(id: Long, type: String) = addToLeitner(id, type) })
        // Mirrors the definition examples listener above, except that the observed value's data is
        // used without a cast.
        adapter.setExamplesRequestListener(object : IdiomAdapter.OnRequestForShowExamplesListener {
            override fun onRequestExamples(id: Long, type: String) {
                viewModelLazy.loadJoinableWords(id, type, this@SearchWordNewFragment).observe(viewLifecycleOwner) {
                    findNavController().navigate(SearchWordNewFragmentDirections.actionSearchWordNewFragmentToWordFilmFragment(it.data.toTypedArray()))
                }
            }
        })

        // The listeners are set on adapterMeaning before it is attached, so the first bound rows
        // already have their callbacks.
        binding.rvMeanings.adapter=adapterMeaning
        binding.rvMeanings.layoutManager= LinearLayoutManager(context)

        // An empty word sends no request and leaves all three lists empty.
        if (searchWord!!.isNotEmpty()) {
            viewModelLazy.loadWordDetail(searchWord!!, this@SearchWordNewFragment)
                .observe(viewLifecycleOwner) {
                    val word = (it as ResponeAllInfoWord)
                    // The response takes one of three paths: the exact word was found; neither
                    // word nor base_word exists; or only base_word exists.
                    if (word.data.word != null) {
                        try {
                            Log.i("TESTTESTTEST", "Directly in onviewcreated" + word.data.word)
                        } catch (e: Exception) {
                            Log.i(
                                "TESTTESTTEST",
                                "Directly in onviewcreatedt.data.word.toString() is null"
                            )
                        }
                        // Each section is in its own try, so an exception while reading one list
                        // hides only that tab header and the other sections still fill.
                        try {
                            // An empty list hides the tab header but leaves the RecyclerView and
                            // its adapter as they were.
                            if (word.data.word!!.idioms.isEmpty()) {
                                binding.tvIdioms.visibility = View.GONE
                            } else {
                                binding.tvIdioms.visibility = View.VISIBLE
                                adapter.submitList(word.data.word!!.idioms)
                            }
                        } catch (e: Exception) {
                            binding.tvIdioms.visibility = View.GONE
                        }
                        try {
                            if (word.data.word!!.english_definitions.isEmpty()){
                                binding.tvEnglishEnglish.visibility = View.GONE
                            }
                            else
                            {
                                binding.tvEnglishEnglish.visibility = View.VISIBLE
                                adapterEnglish.submitList(word.data.word!!.english_definitions)
                            }
                        } catch (e: Exception) {
                            binding.tvEnglishEnglish.visibility = View.GONE
                        }
                        try {
                            if (word.data.word!!.definitions.isEmpty()){
                                binding.textView22.visibility = View.GONE
                            }
                            else
                            {
                                binding.textView22.visibility = View.VISIBLE
                                adapterMeaning.submitList(word.data.word!!.definitions)
                            }
                        } catch (e: Exception) {
                            binding.textView22.visibility = View.GONE
                        }
                    }
                    else {
                        if (word.data.base_word == null) {
                            showErrorToast("چنین لغتی در دیکشنری نیست")

                            // Submitting empty lists clears anything shown by an earlier response.
                            adapter.submitList(listOf())
                            adapterEnglish.submitList(listOf())
                            adapterMeaning.submitList(listOf())
                        }
                        else {
                            // the searched form is unknown, show its base word instead
                            try {
                                Log.i(
                                    "TESTTESTTEST",
                                    "Directly in onviewcreated" + word.data.base_word
                                )
                            } catch (e: Exception) {
                                Log.i(
                                    "TESTTESTTEST",
                                    "Directly in onviewcreatedt.data.word.toString() is null"
                                )
                            }
                            // The title and searchWord both take the base form, so the screen
                            // names the entry whose data is shown.
                            binding.tvWord.text = word.data.base_word!!.word
                            searchWord = word.data.base_word!!.word
                                // Same three-section handling as the exact-word path, but reading
                                // from base_word.
                                try {
                                    if (word.data.base_word!!.idioms.isEmpty()){
                                        binding.tvIdioms.visibility = View.GONE
                                    }
                                    else
                                    {
                                        binding.tvIdioms.visibility = View.VISIBLE
                                        adapter.submitList(word.data.base_word!!.idioms)
                                    }
                                } catch (e: Exception) {
                                    binding.tvIdioms.visibility = View.GONE
                                }
                                try {
                                    if (word.data.base_word!!.english_definitions.isEmpty()){
                                        binding.tvEnglishEnglish.visibility = View.GONE
                                    }
                                    else
                                    {
                                        binding.tvEnglishEnglish.visibility = View.VISIBLE
                                        adapterEnglish.submitList(word.data.base_word!!.english_definitions)
                                    }
                                } catch (e: Exception) {
                                    binding.tvEnglishEnglish.visibility = View.GONE
                                }
                                try {
                                    if (word.data.base_word!!.definitions.isEmpty()){
                                        binding.textView22.visibility = View.GONE
                                    }
                                    else
                                    {
                                        binding.textView22.visibility = View.VISIBLE
                                        adapterMeaning.submitList(word.data.base_word!!.definitions)
                                    }
                                } catch (e: Exception) {
                                    binding.textView22.visibility = View.GONE
                                }

                            }
                    }


                }

        }

        // scroll the tab strip to its right end
        binding.constraintLayout8.postDelayed({
            // postDelayed runs the scroll on the UI thread 100 ms later, after the strip has been
            // laid out and its scroll width is known.
            binding.constraintLayout8.fullScroll(View.FOCUS_RIGHT)
        }, 100L)

        // The three tab listeners mirror each other. The tapped header gets bg_select_tab and the
        // theme's background_color text, and the other two get bg_no_select_tab and a fixed text
        // color. Only the tapped tab's RecyclerView stays visible. A new tab would have to be
        // added to all three listeners.
        binding.tvIdioms.setOnClickListener {
            binding.tvIdioms.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
            binding.tvIdioms.setTextColor(resolveThemeAttr(R.attr.background_color))

            binding.tvEnglishEnglish.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.tvEnglishEnglish.setTextColor(Color.parseColor("#424242"))

            binding.textView22.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.textView22.setTextColor(Color.parseColor("#424242"))

            binding.rvIdioms.visibility=View.VISIBLE

            binding.rvEnglishMeanings.visibility=View.GONE
            binding.rvMeanings.visibility=View.GONE


        }

        // Shows only the English definitions list and marks its header as selected.
        binding.tvEnglishEnglish.setOnClickListener {
            binding.tvEnglishEnglish.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
            binding.tvEnglishEnglish.setTextColor(resolveThemeAttr(R.attr.background_color))

            binding.tvIdioms.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.tvIdioms.setTextColor(Color.parseColor("#424242"))

            binding.textView22.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.textView22.setTextColor(Color.parseColor("#424242"))

            binding.rvIdioms.visibility=View.GONE
            binding.rvEnglishMeanings.visibility=View.VISIBLE
            binding.rvMeanings.visibility=View.GONE
        }

        // Shows only the definitions list and marks textView22 as selected.
        binding.textView22.setOnClickListener {
            binding.textView22.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
            binding.textView22.setTextColor(resolveThemeAttr(R.attr.background_color))

            binding.tvEnglishEnglish.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.tvEnglishEnglish.setTextColor(Color.parseColor("#424242"))

            binding.tvIdioms.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.tvIdioms.setTextColor(Color.parseColor("#424242"))

            binding.rvIdioms.visibility=View.GONE
            binding.rvEnglishMeanings.visibility=View.GONE
            binding.rvMeanings.visibility=View.VISIBLE
        }

    }

    /**
     * Clears the definition adapter's items and calls shutdownTts on the English adapter when the
     * view goes away. The adapters are rebuilt in the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapterMeaning.clearItems()
        adapterEnglish.shutdownTts()
    }
    /**
     * Runs on every start. It stretches the dialog window to match the parent in both directions,
     * so the sheet fills the screen. When no dialog exists, nothing is resized.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Hides the waiting and no-internet layouts and shows the main content, so whatever is already
     * loaded stays visible. The server's comment is shown as a toast, and the reason code is
     * logged together with it.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Toast.makeText(context,comment,Toast.LENGTH_LONG).show()
        Log.i("ProfileFragment", reason.toString()+comment)
    }

    /**
     * Leaves only the main content visible once a request completes.
     */
    override fun onSuccess() {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    /**
     * Leaves only the no-internet layout visible, so the main content is hidden until a later
     * request succeeds or fails.
     */
    override fun onNoInternet() {
        binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    /**
     * Leaves only the waiting layout visible while a request is running.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.layout.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

}
