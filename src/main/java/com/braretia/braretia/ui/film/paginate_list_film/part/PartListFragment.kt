package com.braretia.braretia.ui.film.paginate_list_film.part

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.film_detail_new.FilmParent
import app.binding.MusicListBinding
import app.repository.ManageInternetInterface

/**
 * The `PartListFragment` class represents a fragment in the application that displays a list of film parts.
 * It extends from BaseFragment and implements the ManageInternetInterface.
 */
class PartListFragment : BaseFragment(R.layout.fragment_list_part_film), ManageInternetInterface {

    // Binding variable to set up the view
    private var binding: MusicListBinding? = null

    // ViewModel for managing PartListFragment related data
    private val viewModel by viewModels<ListFilmPartViewModel>()

    // Part id initialized to -1
    private var partId = -1L

    // Adapter for managing the list of FilmParts
    lateinit var adapter: FilmPartAdapter

    /**
     * Overrides the onViewCreated lifecycle method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MusicListBinding.bind(view)

        // Initialize part id from arguments
        partId = arguments?.getLong("id_part")!!
        Log.i("ID_PART", "$partId")

        // Setup toolbar back button
        binding?.lToolbar!!.ivBack.setOnClickListener {
            navigateBack(this, it)
        }

        // Setup toolbar title
        binding?.lToolbar?.tvTitlePage?.text = "بخش های فیلم"

        // Initialize and set adapter
        adapter = FilmPartAdapter()

        // Setup recycler view with layout manager and adapter
        binding?.rvMusics?.adapter = adapter
        // Three columns per row, and the adapter is attached before the layout manager.
        binding?.rvMusics?.layoutManager = GridLayoutManager(context, 3)

        // Setup the click listener for adapter items
        adapter.setOnItemClickListener(object : FilmPartAdapter.OnItemClickListener {
            override fun onItemClick(data: FilmParent) {
                // Only types 1, 4 and 5 open the player, and taps on any other type do nothing.
                if ((data.type == 1) || (data.type == 4) || (data.type == 5)) {
                    Log.i("INFOINFO", "${data.id}     ${data.extension}")

                    // extension and film_source must be non-null for playable types, or the tap
                    // throws before navigation.
                    findNavController().navigate(
                        PartListFragmentDirections.actionToExoPlayer(
                            data.id, data.extension!!, data.film_source!!
                        )
                    )
                }
            }
        })
        // Required because the adapter holds this listener as lateinit, although the interface has
        // no members.
        adapter.setOnAnalyzeListener(object : FilmPartAdapter.OnAnalyzeListener {

        })

        viewModel.loadFilmParts(partId, this).observe(viewLifecycleOwner) {
            adapter.submitList(it.data.items)
        }
    }

    companion object {
        /**
         * Pops one destination off the back stack instead of navigating to a fixed screen.
         */
        fun navigateBack(fragment: PartListFragment, view: View) {
            fragment.findNavController()
                .navigateUp()
        }
    }

    /**
     * Show toast method.
     */
    private fun showToast(message: String) {
        val inflater: LayoutInflater = layoutInflater
        // Inflated with a null parent, so layout params from the root of toast_red are not
        // applied.
        val layout: View = inflater.inflate(
            R.layout.toast_red, null
        )
        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message

        val toast = Toast(context)
        // Ten pixels above the bottom edge, horizontally centred by the gravity.
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        // A custom view is set, so the toast uses the toast_red layout and not the system text
        // toast.
        toast.view = layout
        toast.show()
    }

    /**
     * Shows the loading screen
     */
    override fun onRequestStarted() {
        // Each state method sets all three views, so at most one of loading, no-internet and
        // content shows at a time.
        binding?.layoutWaiting?.pbUpload!!.visibility = View.VISIBLE
        binding?.clMainVisible!!.visibility = View.INVISIBLE
        binding?.layoutNoInternet?.layoutNoInternet!!.visibility = View.INVISIBLE
    }

    /**
     * Shows no internet screen.
     */
    override fun onNoInternet() {
        binding?.layoutWaiting?.pbUpload!!.visibility = View.INVISIBLE
        binding?.layoutNoInternet?.layoutNoInternet!!.visibility = View.VISIBLE
        binding?.clMainVisible!!.visibility = View.INVISIBLE
    }

    /**
     * Shows error screen.
     */
    override fun onError(reason: Int, comment: String) {
        binding?.layoutWaiting?.pbUpload!!.visibility = View.INVISIBLE
        binding?.layoutNoInternet?.layoutNoInternet!!.visibility = View.INVISIBLE
        binding?.clMainVisible!!.visibility = View.VISIBLE
        showToast(comment)
    }

    /**
     * Shows content screen.
     */
    override fun onSuccess() {
        binding?.layoutWaiting?.pbUpload!!.visibility = View.INVISIBLE
        binding?.layoutNoInternet?.layoutNoInternet!!.visibility = View.INVISIBLE
        binding?.clMainVisible!!.visibility = View.VISIBLE
    }
}
