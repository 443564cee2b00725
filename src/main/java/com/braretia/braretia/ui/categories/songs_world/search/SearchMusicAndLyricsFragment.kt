/*
 * Shows paged search results for songs (mode 0) or lyrics (mode 1) in one RecyclerView, swapping
 * the adapter to match the mode taken from the "status" argument or the radio group. Each search
 * sends the edit text to the view model, and the LiveData for the current mode feeds that adapter
 * through submitData. Each adapter's load-state listener drives the shared progress, retry, error
 * and empty views, but only while its mode is the one recorded in shownType. onViewCreated must
 * create both adapters before setupMusicList runs, and it runs setupMusicList again on every radio
 * change.
 */
package com.braretia.braretia.ui.categories.songs_world.search

import app.ui.adapter.MusicAdapter as SliceMusicWordAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import androidx.paging.LoadState
import app.binding.SearchBinding
import loadstate.RetryLoadStateAdapter as LoadingStateAdapter

class SearchMusicAndLyricsFragment : BaseFragment(R.layout.fragment_search_music_and_lyrics) {

    private var _binding: SearchBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding, so only use it while the view exists.
     */
    private val binding: SearchBinding get() = _binding!!
    /**
     * Created in onViewCreated; onPause reads it, so it relies on the view having been created
     * first.
     */
    private lateinit var musicAdapter : MusicAdapter
    private lateinit var sliceMusicWordAdapter: SliceMusicWordAdapter
    private val viewModel: SearchViewModel by viewModels()
    /**
     * Mode currently attached to the RecyclerView; the load-state listeners compare against it,
     * and while it is null neither listener touches the shared views.
     */
    private var shownType: Int? = null


    override fun onPause() {
        super.onPause()
        // Stops any playback in the songs adapter when the fragment leaves the foreground.
        musicAdapter.pausePlayback()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        _binding = SearchBinding.bind(view)

        musicAdapter = MusicAdapter()
        sliceMusicWordAdapter = SliceMusicWordAdapter()

        binding.lToolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.lToolbar.tvTitlePage.text = "جستجو"

        // Mode from the arguments, 0 for songs and 1 for lyrics; a var because the radio listener
        // below reassigns it.
        var typeMusicTextFilmSingerAlbum = arguments?.getInt("status")
        val search = arguments?.getString("search_text", "")
        // A prefilled non-empty search is submitted at once so results load without user action;
        // an empty string skips this.
        if (search!!.length > 0) {
            binding.editText.setText(search)
            binding.rvMusics.scrollToPosition(0)
            viewModel.submitQuery(binding.editText.text.toString())

        }

        binding.btnBackToFilmWorld.setOnClickListener {
            findNavController().navigateUp()
        }


       // Runs before the radio listener is attached, so checking a button here does not trigger a
       // second setupMusicList or query; any other value leaves both buttons as they are.
       when (typeMusicTextFilmSingerAlbum) {
            0 -> {
                binding.radioSongs.setChecked(true)
                binding.radioLyrics.setChecked(false)
            }
            1 -> {
                binding.radioSongs.setChecked(false)
                binding.radioLyrics.setChecked(true)
            }
        }


        // Rewires the list for the new mode and resubmits the current text so that mode's results
        // load; an id other than the two buttons keeps the previous mode.
        binding.radioGroupPron.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_lyrics) {
                typeMusicTextFilmSingerAlbum = 1  // call list music and lyrics
            } else if (checkedId == R.id.radio_songs) {
                typeMusicTextFilmSingerAlbum = 0
            }
            setupMusicList(typeMusicTextFilmSingerAlbum)
            viewModel.submitQuery(binding.editText.text.toString())
        }

        binding.btnSearchContainer.setOnClickListener {
            binding.rvMusics.scrollToPosition(0)
            viewModel.submitQuery(binding.editText.text.toString())
        }

        // Returning false leaves the editor action unconsumed; only the search action submits,
        // after scrolling to the top so new results start at the first row.
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.rvMusics.scrollToPosition(0)
                viewModel.submitQuery(binding.editText.text.toString())
            }
            false
        }

        setupMusicList(typeMusicTextFilmSingerAlbum)
    }

    private fun hideKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * Attaches the chosen adapter wrapped with retrying header and footer load-state rows, then
     * observes that mode's paged results; for null or any value other than 0 or 1 no adapter is
     * set and nothing is observed.
     */
    private fun setupMusicList(typeMusicTextFilmSingerAlbum: Int?) {
        shownType = typeMusicTextFilmSingerAlbum

        when (typeMusicTextFilmSingerAlbum) {
            0 -> {
                binding.rvMusics.setHasFixedSize(true)
                binding.rvMusics.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this.requireContext())
                binding.rvMusics.adapter = musicAdapter.withLoadStateHeaderAndFooter(LoadingStateAdapter {musicAdapter.retry()}, LoadingStateAdapter {musicAdapter.retry()})
            }
            1 -> {
                binding.rvMusics.setHasFixedSize(true)
                binding.rvMusics.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this.requireContext())
                binding.rvMusics.adapter = sliceMusicWordAdapter.withLoadStateHeaderAndFooter(LoadingStateAdapter {sliceMusicWordAdapter.retry()}, LoadingStateAdapter {sliceMusicWordAdapter.retry()})
            }
        }

        when (typeMusicTextFilmSingerAlbum) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // and submitData is tied to the same lifecycle.
            0 ->  viewModel.getSongResults().observe(viewLifecycleOwner) { musicAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
            1 ->  viewModel.getSuggestionResults().observe(viewLifecycleOwner) { sliceMusicWordAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
        }

        // Both adapters share the same progress, retry and empty views, so only the adapter for
        // the shown mode updates them.
        musicAdapter.addLoadStateListener { loadState ->
            if (shownType != 0) return@addLoadStateListener

            // Views follow source.refresh: Loading shows only the progress bar, NotLoading shows
            // the list, Error shows the retry button and both no-internet views.
            binding.pbLoading.visibility = if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            binding.rvMusics.visibility = if (loadState.source.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
            binding.btnEffortAgain.visibility = if (loadState.source.refresh is LoadState.Error) View.VISIBLE else View.GONE
            binding.tvNoInternet.visibility = if (loadState.source.refresh is LoadState.Error) View.VISIBLE else View.GONE
            binding.ivNoInternet.visibility = if (loadState.source.refresh is LoadState.Error) View.VISIBLE else View.GONE

            // Empty result: for a query with no matches, refresh is NotLoading, append has reached
            // the end and itemCount is 0, so the list is hidden and tvEmptyList is shown.
            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && musicAdapter.itemCount < 1){
                binding.rvMusics.visibility = View.GONE
                binding.tvEmptyList.visibility  = View.VISIBLE
            }else{
                binding.tvEmptyList.visibility  = View.GONE
            }
        }
        // Same rules as the songs listener, applied only while lyrics mode is shown.
        sliceMusicWordAdapter.addLoadStateListener { loadState ->
            if (shownType != 1) return@addLoadStateListener

            binding.pbLoading.visibility = if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            binding.rvMusics.visibility = if (loadState.source.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
            binding.btnEffortAgain.visibility = if (loadState.source.refresh is LoadState.Error) View.VISIBLE else View.GONE
            binding.tvNoInternet.visibility = if (loadState.source.refresh is LoadState.Error) View.VISIBLE else View.GONE
            binding.ivNoInternet.visibility = if (loadState.source.refresh is LoadState.Error) View.VISIBLE else View.GONE

            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && sliceMusicWordAdapter.itemCount < 1){
                binding.rvMusics.visibility = View.GONE
                binding.tvEmptyList.visibility  = View.VISIBLE
            }else{
                binding.tvEmptyList.visibility  = View.GONE
            }
        }

        // The lambda captures this call's mode argument and retries the adapter for that mode.
        binding.btnEffortAgain.setOnClickListener {
            when (typeMusicTextFilmSingerAlbum) {
                0 ->  musicAdapter.retry()
                1 ->  sliceMusicWordAdapter.retry()
            }
        }

        // A tapped song closes the keyboard, then navigates with a one-element array holding the
        // tapped Data.
        musicAdapter.setOnItemClickListenerValue(object : MusicAdapter.OnItemClickListener {
            override fun onItemClick(stMusic: Data) {
                activity?.let { hideKeyboard(it) }
                this@SearchMusicAndLyricsFragment.findNavController()
                    .navigate(SearchFragmentDirections.Companion.songs(arrayOf(stMusic)))
            }
        })

        // Lyrics rows navigate to the same destination, also passing a one-element array of the
        // tapped Data.
        sliceMusicWordAdapter.setOnItemClickListener(object : SliceMusicWordAdapter.OnItemClickListener {
            override fun onItemClick(stMusic: Data) {
                activity?.let { hideKeyboard(it) }
                this@SearchMusicAndLyricsFragment.findNavController()
                    .navigate(SearchFragmentDirections.Companion.songs(arrayOf(stMusic)))
            }
        })


    }


}
