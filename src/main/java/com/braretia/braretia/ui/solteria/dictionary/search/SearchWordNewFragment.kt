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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.ResponseExampleMusicFilm
import com.braretia.braretia.data.api.entity.word.ResponeAllInfoWord
import com.braretia.braretia.ui.categories.learn_words.LearnWordsViewModel
import com.braretia.braretia.ui.solteria.IdiomAdapter
import com.braretia.braretia.ui.solteria.WordDefinitionAdapter
import app.binding.WordDetailBinding
import app.repository.ManageInternetInterface
import ui.speech.EnglishDefinitionAdapter

class SearchWordNewFragment : BaseFragment(), ManageInternetInterface {

    private var _binding: WordDetailBinding? = null
    val binding get() = _binding!!
    val viewModelLazy: LearnWordsViewModel by viewModels()
    private var searchWord: String? = ""

    private lateinit var adapter: IdiomAdapter
    private lateinit var adapterEnglish: EnglishDefinitionAdapter
    private lateinit var adapterMeaning: WordDefinitionAdapter


    fun resolveThemeAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        requireActivity().theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }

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
        _binding = WordDetailBinding.bind(view)

        binding.toolbarLayout.titleTextView.text = "جستجوی لغت"
        searchWord = arguments?.getString("word", "")
        binding.wordText.text=searchWord

        binding.toolbarLayout.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        /// idioms
        adapter = IdiomAdapter(requireContext())
        binding.idiomList.adapter=adapter
        binding.idiomList.layoutManager= LinearLayoutManager(context)

        /// english words
        adapterEnglish = EnglishDefinitionAdapter(requireContext())
        binding.englishMeaningList.adapter=adapterEnglish
        binding.englishMeaningList.layoutManager= LinearLayoutManager(context)

        /// persian meaning
        adapterMeaning = WordDefinitionAdapter()

        adapterMeaning.setShowExamplesListener(object : WordDefinitionAdapter.OnRequestForShowExamplesListener{
            override fun onShowExamplesRequested(wordcode: Long, type: String) {
                viewModelLazy.loadJoinableWords(wordcode,type,this@SearchWordNewFragment)
                    .observe(viewLifecycleOwner){
                        val response = (it as ResponseExampleMusicFilm)
                        findNavController().navigate(SearchWordNewFragmentDirections.actionSearchWordNewFragmentToWordFilmFragment(response.data.toTypedArray()))
                    }
            }
        })

        binding.meaningList.adapter=adapterMeaning
        binding.meaningList.layoutManager= LinearLayoutManager(context)

        if (searchWord!!.isNotEmpty()) {
            viewModelLazy.loadWordDetail(searchWord!!, this@SearchWordNewFragment)
                .observe(viewLifecycleOwner) {
                    val word = (it as ResponeAllInfoWord)
                    if (word.data.word != null) {
                        try {
                            Log.i("TESTTESTTEST", "Directly in onviewcreated" + word.data.word)
                        } catch (e: Exception) {
                            Log.i(
                                "TESTTESTTEST",
                                "Directly in onviewcreatedt.data.word.toString() is null"
                            )
                        }
                        try {
                            if (word.data.word!!.idioms.isEmpty()) {
                                binding.idiomText.visibility = View.GONE
                            } else {
                                binding.idiomText.visibility = View.VISIBLE
                                adapter.submitList(word.data.word!!.idioms)
                            }
                        } catch (e: Exception) {
                            binding.idiomText.visibility = View.GONE
                        }
                        try {
                            if (word.data.word!!.english_definitions.isEmpty()){
                                binding.englishMeaningText.visibility = View.GONE
                            }
                            else
                            {
                                binding.englishMeaningText.visibility = View.VISIBLE
                                adapterEnglish.submitList(word.data.word!!.english_definitions)
                            }
                        } catch (e: Exception) {
                            binding.englishMeaningText.visibility = View.GONE
                        }
                        try {
                            if (word.data.word!!.definitions.isEmpty()){
                                binding.textLabel.visibility = View.GONE
                            }
                            else
                            {
                                binding.textLabel.visibility = View.VISIBLE
                                adapterMeaning.submitList(word.data.word!!.definitions)
                            }
                        } catch (e: Exception) {
                            binding.textLabel.visibility = View.GONE
                        }
                    }
                    else {
                        if (word.data.base_word == null) {
                            showErrorToast("چنین لغتی در دیکشنری نیست")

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
                            binding.wordText.text = word.data.base_word!!.word
                            searchWord = word.data.base_word!!.word
                                try {
                                    if (word.data.base_word!!.idioms.isEmpty()){
                                        binding.idiomText.visibility = View.GONE
                                    }
                                    else
                                    {
                                        binding.idiomText.visibility = View.VISIBLE
                                        adapter.submitList(word.data.base_word!!.idioms)
                                    }
                                } catch (e: Exception) {
                                    binding.idiomText.visibility = View.GONE
                                }
                                try {
                                    if (word.data.base_word!!.english_definitions.isEmpty()){
                                        binding.englishMeaningText.visibility = View.GONE
                                    }
                                    else
                                    {
                                        binding.englishMeaningText.visibility = View.VISIBLE
                                        adapterEnglish.submitList(word.data.base_word!!.english_definitions)
                                    }
                                } catch (e: Exception) {
                                    binding.englishMeaningText.visibility = View.GONE
                                }
                                try {
                                    if (word.data.base_word!!.definitions.isEmpty()){
                                        binding.textLabel.visibility = View.GONE
                                    }
                                    else
                                    {
                                        binding.textLabel.visibility = View.VISIBLE
                                        adapterMeaning.submitList(word.data.base_word!!.definitions)
                                    }
                                } catch (e: Exception) {
                                    binding.textLabel.visibility = View.GONE
                                }

                            }
                    }


                }

        }

        // scroll the tab strip to its right end
        binding.horizontalScroll.postDelayed({
            binding.horizontalScroll.fullScroll(View.FOCUS_RIGHT)
        }, 100L)

        binding.idiomText.setOnClickListener {
            binding.idiomText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
            binding.idiomText.setTextColor(resolveThemeAttr(R.attr.background_color))

            binding.englishMeaningText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.englishMeaningText.setTextColor(Color.parseColor("#424242"))

            binding.textLabel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.textLabel.setTextColor(Color.parseColor("#424242"))

            binding.idiomList.visibility=View.VISIBLE

            binding.englishMeaningList.visibility=View.GONE
            binding.meaningList.visibility=View.GONE


        }

        binding.englishMeaningText.setOnClickListener {
            binding.englishMeaningText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
            binding.englishMeaningText.setTextColor(resolveThemeAttr(R.attr.background_color))

            binding.idiomText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.idiomText.setTextColor(Color.parseColor("#424242"))

            binding.textLabel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.textLabel.setTextColor(Color.parseColor("#424242"))

            binding.idiomList.visibility=View.GONE
            binding.englishMeaningList.visibility=View.VISIBLE
            binding.meaningList.visibility=View.GONE
        }

        binding.textLabel.setOnClickListener {
            binding.textLabel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_select_tab)
            binding.textLabel.setTextColor(resolveThemeAttr(R.attr.background_color))

            binding.englishMeaningText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.englishMeaningText.setTextColor(Color.parseColor("#424242"))

            binding.idiomText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_no_select_tab)
            binding.idiomText.setTextColor(Color.parseColor("#424242"))

            binding.idiomList.visibility=View.GONE
            binding.englishMeaningList.visibility=View.GONE
            binding.meaningList.visibility=View.VISIBLE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapterMeaning.clearItems()
        adapterEnglish.shutdownTts()
    }
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun loadFailed(reason: Int, comment: String) {
        binding.waitingLayout.loadingView.visibility = View.INVISIBLE
        binding.noInternetLayout.noInternetView.visibility = View.INVISIBLE
        binding.mainLayout.visibility = View.VISIBLE
        Toast.makeText(context,comment,Toast.LENGTH_LONG).show()
        Log.i("ProfileFragment", reason.toString()+comment)
    }

    override fun loadedCompleteSuccess() {
        binding.waitingLayout.loadingView.visibility = View.INVISIBLE
        binding.noInternetLayout.noInternetView.visibility = View.INVISIBLE
        binding.mainLayout.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    override fun noInternet() {
        binding.noInternetLayout.noInternetView.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.INVISIBLE
        binding.waitingLayout.loadingView.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    override fun waitForLoading() {
        binding.waitingLayout.loadingView.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.INVISIBLE
        binding.noInternetLayout.noInternetView.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

}
