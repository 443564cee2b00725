/*
 * Shows a searchable, paged list of singers. The query text goes to SearchListViewModel, and the
 * paged results it returns are fed into SingerAdapter, which has load-state header and footer rows
 * that offer retry. A load-state listener switches between the progress, list, error and empty
 * views based on the source refresh state. Tapping a row navigates to the singer list screen with
 * the singer id as an Int. The binding and adapter must be set in onViewCreated before setupList
 * runs, because every listener reads them.
 */
package com.braretia.braretia.ui.singer.list_singer

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.MusicSearchBinding
import com.braretia.braretia.R
import loadstate.RetryLoadStateAdapter

class SearchListFragment : BaseFragment(R.layout.fragment_search_singers) {

    private val viewModel by viewModels<SearchListViewModel>()
    private var _binding: MusicSearchBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: SingerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = MusicSearchBinding.bind(view)

        binding.toolbarBinding.tvTitlePage.text = "\u0644\u06cc\u0633\u062a \u062e\u0648\u0627\u0646\u0646\u062f\u0647 \u0647\u0627"

        // Must be created before setupList, since the retry lambdas, the load-state listener and
        // the click listener all use this instance.
        adapter = SingerAdapter()

        binding.searchContainer.setOnClickListener { onSearchClick(it) }
        binding.searchEditText.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }

        setupList()

        binding.searchEditText.clearFocus()
    }

    private fun onSearchClick(view: View) {
        // Jumps to the top first so the new query's results are shown from the first row.
        binding.musicList.scrollToPosition(0)
        viewModel.setQuery(binding.searchEditText.text.toString())
    }

    /**
     * Only IME_ACTION_SEARCH starts a query; returning false leaves the editor's default handling
     * of the action in place.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.musicList.scrollToPosition(0)
            viewModel.setQuery(binding.searchEditText.text.toString())
        }
        return false
    }

    private fun setupList() {
        binding.musicList.setHasFixedSize(true)
        binding.musicList.layoutManager = LinearLayoutManager(requireContext())

        binding.musicList.adapter = adapter.withLoadStateHeaderAndFooter(
            header = RetryLoadStateAdapter { adapter.retry() },
            footer = RetryLoadStateAdapter { adapter.retry() }
        )

        // Submitting with the view's lifecycle ties the paging collection to the view rather than
        // to the fragment.
        viewModel.results.observe(viewLifecycleOwner, Observer {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        })

        // Refresh Loading shows only the progress, and NotLoading shows the list. Error shows the
        // retry button, text and icon while the list and progress stay hidden.
        adapter.addLoadStateListener {
            binding.loadingProgress.visibility = if (it.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            binding.musicList.visibility = if (it.source.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE

            binding.effortAgainButton.visibility = if (it.source.refresh is LoadState.Error) View.VISIBLE else View.GONE
            binding.noInternetText.visibility = if (it.source.refresh is LoadState.Error) View.VISIBLE else View.GONE
            binding.noInternetIcon.visibility = if (it.source.refresh is LoadState.Error) View.VISIBLE else View.GONE

            // Show empty
            if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1) {
                binding.musicList.visibility = View.GONE
                binding.emptyListText.visibility = View.VISIBLE
            } else binding.emptyListText.visibility = View.GONE


        }

        binding.effortAgainButton.setOnClickListener { onRetryClick(it) }

        adapter.setOnItemClickListener(object : SingerAdapter.OnItemClickListener {
            override fun onItemClick(idSinger: String) {
                // toInt throws NumberFormatException if the id text is not a whole number.
                findNavController().navigate(
                    SearchListFragmentDirections.actionToListSingerFragment(
                        idSinger.toInt()
                    )
                )
            }

        })
    }

    private fun onRetryClick(view: View) {
        // Re-attempts the last failed load, the same action as the header and footer retry rows.
        adapter.retry()
    }
}
