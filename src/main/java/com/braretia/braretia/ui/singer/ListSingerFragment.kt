/*
 * Shows one singer's profile (name and poster) above a paged list of that singer's tracks, and
 * opens the media player when a track is tapped. The singer header and the track list load
 * separately: loadSinger reports progress through ManageInternetInterface callbacks and returns
 * LiveData for the header, while the view model's results LiveData supplies PagingData to the
 * adapter. A Paging load-state listener swaps between the loading, list, error and empty views. In
 * onViewCreated, the adapter must be created before setupRecyclerView runs, and setSingerId is
 * called last to start the track query.
 */
package com.braretia.braretia.ui.singer

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.MusicListStateBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import com.braretia.braretia.data.api.entity.singer.singer.ResponseSingleSinger
import loadstate.RetryLoadStateAdapter as LoadingStateAdapter
import app.repository.ManageInternetInterface

class ListSingerFragment : BaseFragment(R.layout.fragment_list_singer) {

    val viewModel: ListSingerViewModel by viewModels()
    private lateinit var binding: MusicListStateBinding
    /**
     * Assigned in onViewCreated before setupRecyclerView. Both setupRecyclerView and the retry
     * handlers read it, so it must be set before they run.
     */
    lateinit var adapter: MusicListAdapter
    /**
     * Read from the "id_singer" argument. It is used both for the header request and, converted to
     * text, for the track query.
     */
    private var singerId = 0
    /**
     * Replaced on each emission from the LiveData returned by loadSinger.
     */
    var singer: ResponseSingleSinger? = null

    /**
     * Inflates the toast_red layout, puts msg into its text view, and shows it as a long toast
     * pinned to the bottom, 10 px up.
     */
    private fun showErrorToast(msg: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.toast_red,
            null
        )
        layout.findViewById<TextView>(R.id.text).text = msg
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onRetryClick(view: View) {
        // Re-runs the Paging loads that failed, whether refresh, prepend or append.
        adapter.retry()
    }

    private fun setupRecyclerView() {
        binding.rvMusics.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ListSingerFragment.context)
            // Wraps the track adapter with retry rows above and below the list. Each row's retry
            // goes back to the same track adapter.
            adapter = this@ListSingerFragment.adapter.withLoadStateHeaderAndFooter(
                header = LoadingStateAdapter { this@ListSingerFragment.adapter.retry() },
                footer = LoadingStateAdapter { this@ListSingerFragment.adapter.retry() }
            )
        }

        viewModel.results.observe(viewLifecycleOwner) {
            // Each new PagingData replaces the list's contents. Submission is bound to the view
            // lifecycle, so it stops when the view is destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        adapter.addLoadStateListener { loadState ->

            binding.apply {
                // These five lines key off the source refresh state only. Loading shows the
                // spinner, NotLoading shows the list, and Error shows the retry button and the
                // no-internet views.
                pbLoading.isVisible = loadState.source.refresh is LoadState.Loading
                rvMusics.isVisible = loadState.source.refresh is LoadState.NotLoading
                btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error

                //check the empty list
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                    rvMusics.isVisible = false
                    tvEmptyList.isVisible = true
                } else {
                    tvEmptyList.isVisible = false
                }
            }
        }

        binding.btnEffortAgain.setOnClickListener { onRetryClick(it) }

        adapter.setOnItemClickListener(object : MusicListAdapter.OnItemClickListener {
            override fun onItemClick(stMusic: Data) {
                // The player receives a one-element array holding only the tapped track.
                this@ListSingerFragment.findNavController().navigate(
                    ListSingerFragmentDirections.actionToMediaPlayer(arrayOf(stMusic))
                )
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = MusicListStateBinding.bind(view)

        // Throws if the fragment has no arguments bundle at all. If the bundle lacks the key,
        // getInt returns 0.
        singerId = arguments?.getInt("id_singer")!!

        binding.lToolbar.ivBack.setOnClickListener { onBackClick(it) }
        // The title stays blank until the singer LiveData emits.
        binding.lToolbar.tvTitlePage.text = ""
        binding.lToolbar.ivDescription.visibility = View.GONE

        // onSuccess and onError both reveal clMainVisible. onError also shows the server's comment
        // in the red toast, while onNoInternet keeps the main content hidden.
        viewModel.loadSinger(singerId, object : ManageInternetInterface {
            override fun onSuccess() {
                binding.pbLoading.visibility = View.INVISIBLE
                binding.ivNoInternet.visibility = View.INVISIBLE
                binding.tvNoInternet.visibility = View.INVISIBLE

                binding.clMainVisible.visibility = View.VISIBLE

                Log.i("ProfileFragment", "loadedCompleteSuccess")
            }

            override fun onNoInternet() {
                binding.ivNoInternet.visibility = View.VISIBLE
                binding.tvNoInternet.visibility = View.VISIBLE

                binding.clMainVisible.visibility = View.INVISIBLE
                binding.pbLoading.visibility = View.INVISIBLE

                Log.i("ProfileFragment", "noInternet")
            }

            override fun onRequestStarted() {
                binding.pbLoading.visibility = View.INVISIBLE
                binding.clMainVisible.visibility = View.INVISIBLE
                binding.ivNoInternet.visibility = View.INVISIBLE
                binding.tvNoInternet.visibility = View.INVISIBLE

                Log.i("ProfileFragment", "waitForLoading")
            }

            override fun onError(code: Int, comment: String) {
                binding.pbLoading.visibility = View.INVISIBLE
                binding.ivNoInternet.visibility = View.INVISIBLE
                binding.tvNoInternet.visibility = View.INVISIBLE

                binding.clMainVisible.visibility = View.VISIBLE

                showErrorToast(comment)

                Log.i("ProfileFragment", code.toString() + comment)
            }

        })
            .observe(viewLifecycleOwner) { mSinger ->
                singer = mSinger
                // Assumes every emission is non-null. The poster is drawn with 24 px rounded
                // corners.
                binding.lToolbar.tvTitlePage.text = singer!!.data.singer.english_name
                Glide.with(requireContext()).load(singer!!.data.singer.singer_poster)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
                    .into(binding.ivSinger)
            }

        // Must run before setupRecyclerView, which attaches this adapter to the RecyclerView.
        adapter = MusicListAdapter()
        setupRecyclerView()

        // Feeds the view model's switchMap, which starts the paged track request for this id.
        viewModel.setSingerId(singerId.toString())

    }

}
