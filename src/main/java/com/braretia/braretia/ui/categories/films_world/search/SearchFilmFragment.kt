/*
 * Shows a three-column, paged grid of film search results and drives the search from a text box.
 * The search text goes to SearchViewModel.search, either from the navigation argument at start or
 * from the box on a search click or keyboard search action. The paged results LiveData the view
 * model exposes feeds FilmListAdapter, whose load-state listener switches between the loading,
 * list, error and empty views. Tapping a result hides the keyboard and then navigates by the
 * item's type through SearchFilmFragmentDirections.
 */
package com.braretia.braretia.ui.categories.films_world.search

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager

import loadstate.RetryLoadStateAdapter
import search.SearchFilmFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MusicSearchBinding

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import com.braretia.braretia.ui.film.paginate_list_film.main_list.FilmListAdapter

@AndroidEntryPoint
class SearchFilmFragment : SearchFilmFragmentBase(R.layout.fragment_search_film) {
    /**
     * Scoped to this fragment through viewModels(), so the query and its results outlive
     * configuration changes while the fragment lives.
     */
    val viewModel: SearchViewModel by viewModels()

    private var _binding: MusicSearchBinding? = null
    /**
     * Throws while _binding is null, so it may only be read after onViewCreated has bound the
     * view.
     */
    private val binding get() = _binding!!

    lateinit var filmAdapter: FilmListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = MusicSearchBinding.bind(view)
        filmAdapter = FilmListAdapter()

        binding.toolbarBinding.ivBack.setOnClickListener(::onBackClicked)
        binding.toolbarBinding.tvTitlePage.text = "جستجو"
        // A missing search_text key yields the empty default. Empty text skips the initial search,
        // and the list keeps whatever the view model already holds.
        val searchText = arguments?.getString("search_text","")!!
        if (searchText.isNotEmpty()){
            binding.searchEditText.setText(searchText)
            // Scrolling to the top before each new search keeps fresh results from opening at the
            // old scroll position.
            binding.musicList.scrollToPosition(0)
            viewModel.search(binding.searchEditText.text.toString())
        }

        binding.backToFilmLayout.setOnClickListener(::onToolbarBackClicked)
        binding.searchContainer.setOnClickListener(::onSearchClicked)
        binding.searchEditText.setOnEditorActionListener(::onEditorAction)
        setupRecyclerView()
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }
    private fun onToolbarBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onSearchClicked(view: View) {
        binding.musicList.scrollToPosition(0)
        viewModel.search(binding.searchEditText.text.toString())
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.musicList.scrollToPosition(0)
            viewModel.search(binding.searchEditText.text.toString())
        }
        // Returning false reports the action as unhandled, so the editor still runs its default
        // handling.
        return false
    }

    private fun onRetryClicked(view: View) {
        filmAdapter.retry()
    }

    private fun setupRecyclerView() {
        binding.musicList.setHasFixedSize(true)
        binding.musicList.layoutManager = GridLayoutManager(requireContext(), 3)

        // The header and footer show the load state at the start and end of the list, and retry a
        // failed load through the same adapter.
        binding.musicList.adapter = filmAdapter.withLoadStateHeaderAndFooter(
            header = RetryLoadStateAdapter { filmAdapter.retry() },
            footer = RetryLoadStateAdapter { filmAdapter.retry() }
        )

        // Each new PagingData replaces what the adapter shows. It is tied to the view lifecycle,
        // so submission stops when the view is destroyed.
        viewModel.getResults().observe(viewLifecycleOwner) {
            filmAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // The source refresh state is exactly one of Loading, NotLoading or Error. So exactly one
        // of the loading bar, the list and the error views is shown.
        filmAdapter.addLoadStateListener { loadState ->
            binding.loadingProgress.isVisible = loadState.source.refresh is LoadState.Loading
            binding.musicList.isVisible = loadState.source.refresh is LoadState.NotLoading
            binding.effortAgainButton.isVisible = loadState.source.refresh is LoadState.Error
            binding.noInternetText.isVisible = loadState.source.refresh is LoadState.Error
            binding.noInternetIcon.isVisible = loadState.source.refresh is LoadState.Error

            // Loaded to the end with no items: show the empty-list message instead of the list
            if (loadState.source.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                filmAdapter.itemCount < 1
            ) {
                binding.musicList.isVisible = false
                binding.emptyListText.isVisible = true
            } else {
                binding.emptyListText.isVisible = false
            }
        }

        binding.effortAgainButton.setOnClickListener(::onRetryClicked)
        filmAdapter.setOnItemClickListener(object : FilmListAdapter.OnItemClickListener {
            override fun onItemClick(data: DataX) {
                // The keyboard is closed before leaving, since focus may still be in the search
                // box.
                activity?.let { hideKeyboard(it) }
                when(data.type){
                    // Types 1, 4 and 5 open the play screen and types 2, 3 the film screen. Any
                    // other type is ignored, so the click does nothing.
                    1 ->{findNavController().navigate(SearchFilmFragmentDirections.actionToIntroduceToPlayFragment(data.id))}
                    2, 3 ->{findNavController().navigate(SearchFilmFragmentDirections.actionToIntroduceFilmFragment(data.id))}
                    4 ->{findNavController().navigate(SearchFilmFragmentDirections.actionToIntroduceToPlayFragment(data.id))}
                    5 ->{findNavController().navigate(SearchFilmFragmentDirections.actionToIntroduceToPlayFragment(data.id))}
                }
            }
        })
    }
}
