/*
 * Lets the user search songs for one playlist and save which songs are added to it or removed from
 * it. The fragment reads the playlist id from its arguments and passes it to the view model, then
 * shows paged search results whose rows are tracked by AddMusicAdapter. A search button feeds the
 * typed text into the view model's query, which restarts paging. The save button sends the
 * adapter's added and removed id lists to the repository, swaps the content for a progress bar
 * while the request runs, and navigates back once a non-null reply arrives.
 */
package com.braretia.braretia.ui.playlist.add_music

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PlaylistFragmentBinding
import loadstate.RetryLoadStateAdapter as LoadingStateAdapter
import app.repository.ManageInternetInterface
import base.BaseFragment
import com.braretia.braretia.R
import androidx.paging.LoadState

class AddMusicToPlayListFragment : BaseFragment(R.layout.fragment_add_music_to_playlist) {

    private lateinit var binding: PlaylistFragmentBinding
    private val viewModel: AddMusicToPlayListViewModell by viewModels()
    lateinit var adapter: AddMusicAdapter
    private var playListId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PlaylistFragmentBinding.bind(view)

        // The arguments bundle must exist or the non-null assertion throws; a bundle without the
        // key yields 0.
        playListId = arguments?.getInt("play_list_id", 0)!!
        // Must run before setupList observes searchResults, because the search reads the playlist
        // id only when the query emits, so the first page load uses this id.
        viewModel.setPlayListId(playListId)

        adapter = AddMusicAdapter()

        binding.apply {
            toolbar.ivBack.setOnClickListener {
                this@AddMusicToPlayListFragment.findNavController().navigateUp()
            }
            toolbar.tvTitlePage.text = "افزودن آهنگ به پلی لیست"
            btnSearch.setOnClickListener {
                // Jumps to the top first so the new result set is shown from its first item.
                rvPlaylist.scrollToPosition(0)
                viewModel.setQuery(searchInput.text.toString())
            }
            addNewPlaylist.setOnClickListener {
                // Sends the adapter's current added and removed id lists; the callbacks below hide
                // the main content behind the progress bar while the request runs and restore it
                // on error or success.
                val result = viewModel.updatePlayList(
                    playListId,
                    adapter.addedIdsView,
                    adapter.removedIdsView,
                    object : ManageInternetInterface {
                        override fun onRequestStarted() {
                            binding.apply {
                                progressBar.visibility = View.VISIBLE
                                clMainVisible.visibility = View.GONE
                            }
                        }

                        override fun onNoInternet() {}

                        override fun onError(code: Int, comment: String) {
                            binding.apply {
                                progressBar.visibility = View.GONE
                                clMainVisible.visibility = View.VISIBLE
                            }
                            Toast.makeText(requireContext(), comment, Toast.LENGTH_LONG).show()
                        }

                        override fun onSuccess() {
                            binding.apply {
                                progressBar.visibility = View.GONE
                                clMainVisible.visibility = View.VISIBLE
                            }
                        }
                    }
                )
                // Only a non-null reply counts as done: its message is toasted and the screen
                // closes, while a null value leaves the user here.
                result.observe(
                    viewLifecycleOwner
                ) { message ->
                    if (message != null) {
                        Toast.makeText(requireContext(), message.message, Toast.LENGTH_LONG).show()
                        this@AddMusicToPlayListFragment.findNavController().navigateUp()
                    }
                }
            }
        }
        setupList()
    }

    private fun setupList() {
        binding.apply {
            rvPlaylist.setHasFixedSize(true)
            rvPlaylist.layoutManager = LinearLayoutManager(requireContext())
            // Header and footer both show the append or prepend load state, and their retry
            // re-requests the failed page.
            rvPlaylist.adapter = adapter.withLoadStateHeaderAndFooter(
                LoadingStateAdapter { adapter.retry() },
                LoadingStateAdapter { adapter.retry() }
            )
            // Each new query yields a new PagingData, which replaces the list tied to the view's
            // lifecycle.
            viewModel.searchResults.observe(viewLifecycleOwner) { pagingData ->
                adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }
            // Visibility follows the source refresh state: loading shows only the progress bar, an
            // error shows the retry button and no-internet views, and not loading shows the list.
            adapter.addLoadStateListener { loadState ->
                progressBar.isVisible = loadState.source.refresh is LoadState.Loading
                rvPlaylist.isVisible = loadState.source.refresh is LoadState.NotLoading
                btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                // Example: a refresh that finished with the append end reached and zero items
                // shows the empty text and hides the list that the line above made visible.
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                    tvEmptyList.isVisible = true
                    rvPlaylist.isVisible = false
                } else {
                    tvEmptyList.isVisible = false
                }
            }
            btnEffortAgain.setOnClickListener { adapter.retry() }
            adapter.setOnItemClickListener(object : AddMusicAdapter.OnItemClickListener {
                override fun onItemClick(idMusic: String) {
                }
            })
        }
    }
}
