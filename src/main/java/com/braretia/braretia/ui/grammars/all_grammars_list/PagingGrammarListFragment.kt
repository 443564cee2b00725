package com.braretia.braretia.ui.grammars.all_grammars_list

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import loadstate.RetryLoadStateAdapter as RetryAdapter
import base.BaseFragment
import com.braretia.braretia.R
import app.binding.SearchScreenBinding

class PagingGrammarListFragment : BaseFragment(R.layout.fragment_pagination_list) {

    private val viewModel by viewModels<PaginateGrammarsListViewmodel>()

    private var _binding: SearchScreenBinding? = null
    /**
     * Valid only between onViewCreated and view destruction; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: GrammarListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = SearchScreenBinding.bind(view)
        adapter = GrammarListAdapter()

        binding.toolbar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.tvTitle.text = "لیست گرامر ها"
        binding.btnSearch.setOnClickListener {
            // Scrolling to the top before the query changes keeps the new results from opening at
            // the old scroll offset.
            binding.rvMusics.scrollToPosition(0)
            viewModel.setQuery(binding.editText.text.toString())
        }
        binding.editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.rvMusics.scrollToPosition(0)
                viewModel.setQuery(binding.editText.text.toString())
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs.
            false
        }

        binding.rvMusics.run{
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PagingGrammarListFragment.adapter.withLoadStateHeaderAndFooter(
                header = RetryAdapter{this@PagingGrammarListFragment.adapter.retry()},
                footer = RetryAdapter{this@PagingGrammarListFragment.adapter.retry()}
            )
        }

        // Submitting with the view lifecycle ties collection to the view, so a query switch
        // replaces the previous PagingData in the adapter.
        viewModel.results.observe(viewLifecycleOwner){
            adapter.submitData(viewLifecycleOwner.lifecycle,it)
        }

        adapter.addLoadStateListener { state->
            binding.pbLoading.isVisible = state.source.refresh is LoadState.Loading
            binding.rvMusics.isVisible = state.source.refresh is LoadState.NotLoading
            binding.btnEffortAgain.isVisible = state.source.refresh is LoadState.Error
            binding.tvNoInternet.isVisible = state.source.refresh is LoadState.Error
            binding.ivNoInternet.isVisible = state.source.refresh is LoadState.Error

            // Empty state needs all three: refresh finished, append reports no more pages, and no
            // items; otherwise a still-loading list would show as empty.
            if (state.source.refresh is LoadState.NotLoading &&
                state.append.endOfPaginationReached &&
                adapter.itemCount < 1
            ) {
                // Overrides the visibility set above from the refresh state, so this branch must
                // stay after those assignments.
                binding.rvMusics.isVisible = false
                binding.tvEmptyList.isVisible = true
            } else {
                binding.tvEmptyList.isVisible = false
            }
        }
        binding.btnEffortAgain.setOnClickListener {
            adapter.retry()
        }
        // Must be set before any item is clicked, since the adapter's listener is lateinit and an
        // unset one throws on click.
        adapter.setOnGrammarDetailsListener(object : GrammarListAdapter.OnGrammarDetailsListener {
            override fun onGrammarSelected(idGrammar: String) {
                findNavController().navigate(
                    PagingGrammarListFragmentDirections.actionToGrammarDetails(idGrammar)
                )
            }
        })
        binding.editText.clearFocus()
    }
}
