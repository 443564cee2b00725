/*
 * Shows paged music results for the word passed in the "word" argument. The word goes to the view
 * model, whose results LiveData feeds PagingData into a MusicAdapter. A load-state listener
 * switches between the spinner, list, error and empty views, and the retry button and the header
 * and footer adapters all call adapter.retry().
 */
package com.braretia.braretia.ui.slice_music_word

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.braretia.braretia.R
import base.BaseFragment
import app.ui.adapter.MusicAdapter
import app.binding.MusicScreenBinding
import loadstate.RetryLoadStateAdapter as LoaderStateAdapter

class SliceMusicWordFragment : BaseFragment(R.layout.fragment_music_words) {

    private val viewModel: SliceMusicWordViewModel by viewModels()

    private var _binding: MusicScreenBinding? = null

    /**
     * Throws if read before onViewCreated binds the view.
     */
    private val binding get() = _binding!!

    var query = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = MusicScreenBinding.bind(view)

        binding.toolbar.ivBack.setOnClickListener { findNavController().navigateUp() }

        binding.toolbar.tvTitlePage.setText("")

        val adapter = MusicAdapter()

        // The argument is required, and a missing one throws here; the query is set before the
        // results are observed below.
        query = arguments?.getString("word")!!

        viewModel.setQuery(query)

        binding.rvMusics.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SliceMusicWordFragment.context)
            // The header and footer show the prepend and append load states, and each retry
            // re-requests the failed page.
            this.adapter = adapter.withLoadStateHeaderAndFooter(
                LoaderStateAdapter { adapter.retry() },
                LoaderStateAdapter { adapter.retry() }
            )
        }

        viewModel.results.observe(viewLifecycleOwner) {
            // Submitting with the view lifecycle stops the paging work when the view is destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        adapter.addLoadStateListener {
            // Only the source refresh state drives these views, so a failure while appending pages
            // shows in the footer instead.
            binding.pbLoading.isVisible = it.source.refresh is LoadState.Loading
            binding.rvMusics.isVisible = it.source.refresh is LoadState.NotLoading
            binding.btnEffortAgain.isVisible = it.source.refresh is LoadState.Error
            binding.tvNoInternet.isVisible = it.source.refresh is LoadState.Error
            binding.ivNoInternet.isVisible = it.source.refresh is LoadState.Error

            // Loaded to the end without any item: show the empty-list message instead of the list
            if (it.source.refresh is LoadState.NotLoading && it
                    .append.endOfPaginationReached && adapter.itemCount < 1
            ) {
                binding.rvMusics.isVisible = false
                binding.tvEmptyList.isVisible = true
            } else {
                binding.tvEmptyList.isVisible = false
            }
        }

        binding.btnEffortAgain.setOnClickListener { adapter.retry() }
    }
}
