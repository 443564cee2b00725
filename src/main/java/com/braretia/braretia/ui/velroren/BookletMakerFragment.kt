/*
 * Lists booklets and shows the progress of loading them. onViewCreated wires the toolbar, attaches
 * a BookletAdapter to the RecyclerView, and subscribes to the LiveData from BookletMakerViewModel.
 * It passes itself as the ManageInternetInterface, so the repository reports progress through
 * onRequestStarted, onNoInternet, onError and onSuccess, and each of these switches between the
 * waiting, no-internet and main layouts. Tapping a row opens the review screen for that item's
 * origin_id and origin_type.
 */
package com.braretia.braretia.ui.velroren

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WrappersBinding
import app.velroren.BookletMakerHiltFragment
import app.repository.ManageInternetInterface
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.booklet.list.Data

class BookletMakerFragment : BookletMakerHiltFragment(R.layout.fragment_velroren),
    ManageInternetInterface {

    private var _binding: WrappersBinding? = null
    /**
     * Valid only after onViewCreated assigns _binding; reading it earlier throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: BookletMakerViewModel by viewModels()
    private var adapter: BookletAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WrappersBinding.bind(view)

        binding.lToolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.lToolbar.ivDescription.setOnClickListener {
            // Opens the info dialog with a fixed slug, which ToInfoBottomDialog stores in its
            // Bundle under the key "slug".
            findNavController().navigate(
                BookletMakerFragmentDirections.toInfoBottomDialog(
                    "instruction-pamphlet-maker"
                )
            )
        }

        binding.lToolbar.tvTitlePage.text = "جزوه ساز"

        // The adapter is attached before observeBookletList runs, so results from the observer
        // have a list to land in.
        adapter = BookletAdapter()
        binding.rvWrappers.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvWrappers.adapter = adapter
        observeBookletList()

        adapter!!.setOnItemClickListener { book: Data ->
            // Item Row click
            findNavController().navigate(
                BookletMakerFragmentDirections.toReviewAndMakeBooklet(
                    book.origin_id, book.origin_type
                )
            )
        }
    }

    private fun observeBookletList() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. An empty
        // data list shows clNothing and skips submitList, so rows from an earlier non-empty result
        // stay in the adapter while hidden.
        viewModel.fetchBooklets(this).observe(viewLifecycleOwner) { res ->
            res?.let { confirmedRes ->
                if (confirmedRes.data.isEmpty()) {
                    binding.rvWrappers.visibility = View.GONE
                    binding.clNothing.visibility = View.VISIBLE
                } else {
                    binding.rvWrappers.visibility = View.VISIBLE
                    binding.clNothing.visibility = View.GONE
                    adapter?.submitList(confirmedRes.data)
                }
            }
        }
    }

    /**
     * Main content goes INVISIBLE rather than GONE, so it keeps its space while the waiting layout
     * shows.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.layout.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onNoInternet() {
        binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    /**
     * An error hides the waiting and no-internet layouts and shows the main content, just as
     * onSuccess does; reason and comment are only logged.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "$reason$comment")
    }

    override fun onSuccess() {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }
}
