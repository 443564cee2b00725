/*
 * One trimmed query goes to the view model together with the fragment as the
 * ManageInternetInterface, and the returned LiveData delivers a ResponseNewSearch. showResults
 * gives each of the four adapters its list and hides any group that has no items. Each adapter's
 * click listener navigates through SearchNewFragmentDirections. musicAdapter.pause() is called
 * both before each new search and in onPause.
 */
package com.braretia.braretia.ui.search_new

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchBinding2
import app.music.showtext.FilmAdapter
import app.music.showtext.ShowTextAdapter
import app.music.showtext.SingerAdapter
import app.repository.ManageInternetInterface
import base.BaseFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import com.braretia.braretia.data.api.entity.music_world.category.Category
import com.braretia.braretia.data.api.entity.new_search.ResponseNewSearch

/**
 * Global search: one query returns musics, singers, films and categories, each shown in its own
 * list; a tap opens the player, the singer, the film or the category.
 */
class SearchNewFragment : BaseFragment(R.layout.layout_search2), ManageInternetInterface {

    private var _binding: SearchBinding2? = null
    private val binding get() = _binding!!
    private val viewModel: SearchNewViewModel by viewModels()

    /**
     * Created in onViewCreated, so each recreation of the view gets new adapters.
     */
    private lateinit var musicAdapter: ShowTextAdapter
    private lateinit var singerAdapter: SingerAdapter
    private lateinit var filmAdapter: FilmAdapter
    private lateinit var categoryAdapter: CategoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = SearchBinding2.bind(view)

        binding.lToolbar.tvTitlePage.text = "جستجو"
        binding.lToolbar.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.lToolbar.ivDescription.setOnClickListener {
            // InfoBottomDialog reads this slug to load the search help page.
            findNavController().navigate(SearchNewFragmentDirections.actionToInfoBottomDialog("instruction-search"))
        }

        musicAdapter = ShowTextAdapter()
        singerAdapter = SingerAdapter()
        filmAdapter = FilmAdapter()
        categoryAdapter = CategoryAdapter()
        setUpList(binding.rvMusics, musicAdapter)
        setUpList(binding.rvSingers, singerAdapter)
        setUpList(binding.rvFilms, filmAdapter)
        setUpList(binding.rvCategories, categoryAdapter)

        musicAdapter.setOnItemClickListener(object : ShowTextAdapter.OnItemClickListener {
            override fun onItemClick(music: Data) {
                // Only the tapped music goes into the array, so the player receives a one-item
                // list.
                findNavController().navigate(SearchNewFragmentDirections.actionToMediaPlayerFragment(arrayOf(music)))
            }
        })
        singerAdapter.setOnItemClickListener(object : SingerAdapter.SingerItemClickListener {
            override fun onItemClick(id: String) {
                // The singer id arrives as a String and is converted with toInt; a non-numeric id
                // throws NumberFormatException here.
                findNavController().navigate(SearchNewFragmentDirections.actionToListSingerFragment(id.toInt()))
            }
        })
        filmAdapter.setOnItemClickListener(object : FilmAdapter.FilmItemClickListener {
            override fun onItemClick(data: DataX) {
                findNavController().navigate(SearchNewFragmentDirections.actionToIntroduceFilmFragment(data.id))
            }
        })
        categoryAdapter.setOnItemClickListener(object : CategoryAdapter.OnItemClickListener {
            override fun onItemClick(category: Category) {
                findNavController().navigate(SearchNewFragmentDirections.actionToCategories(category.id))
            }
        })

        binding.btnSearch.setOnClickListener { search() }
        // Returning true consumes the search action; any other IME action returns false and falls
        // through.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }
        // Clears only the text; the current results stay on screen.
        binding.ivClose.setOnClickListener { binding.editText.setText("") }

        // Binding null at start hides all four groups, and the "nothing found" layout stays hidden
        // because no response exists yet.
        showResults(null)
    }

    private fun setUpList(list: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    private fun search() {
        // A query that is blank after trimming starts no request.
        val text = binding.editText.text.toString().trim()
        if (text.isEmpty()) return
        musicAdapter.pause()
        // Each search observes a new LiveData, tied to viewLifecycleOwner so its observer is
        // removed when the view is destroyed.
        viewModel.search(text, this).observe(viewLifecycleOwner) { response ->
            showResults(response)
        }
    }

    /** Shows only the non-empty groups; with no result at all, the "nothing found" layout. */
    private fun showResults(response: ResponseNewSearch?) {
        val data = response?.data
        // Missing lists are submitted as empty lists, so results from the previous query are
        // cleared.
        musicAdapter.submitList(data?.musics ?: emptyList())
        singerAdapter.submitList(data?.singers ?: emptyList())
        filmAdapter.submitList(data?.films ?: emptyList())
        categoryAdapter.submitList(data?.categories ?: emptyList())

        showGroup(binding.tvMusics, binding.rvMusics, !data?.musics.isNullOrEmpty())
        showGroup(binding.tvSingers, binding.rvSingers, !data?.singers.isNullOrEmpty())
        showGroup(binding.tvFilms, binding.rvFilms, !data?.films.isNullOrEmpty())
        showGroup(binding.tvCategories, binding.rvCategories, !data?.categories.isNullOrEmpty())

        // For example, a response whose four lists are all empty, or whose data is null, gives
        // true and shows the layout; the initial null response gives false.
        val nothing = response != null && data?.musics.isNullOrEmpty() && data?.singers.isNullOrEmpty() &&
            data?.films.isNullOrEmpty() && data?.categories.isNullOrEmpty()
        binding.clNothing.visibility = if (nothing) View.VISIBLE else View.GONE
    }

    /**
     * The title and the list are toggled together, and GONE lets the hidden groups take no space.
     */
    private fun showGroup(title: View, list: View, show: Boolean) {
        title.visibility = if (show) View.VISIBLE else View.GONE
        list.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        musicAdapter.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed views; any later use of binding, including a late callback, throws.
        _binding = null
    }

    override fun onRequestStarted() {
        binding.layoutWaiting.root.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
    }

    override fun onNoInternet() {
        binding.layoutNoInternet.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.root.visibility = View.INVISIBLE
    }

    override fun onError(code: Int, message: String) {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        // An error brings the main layer back and shows the server message as a long toast.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }
}
