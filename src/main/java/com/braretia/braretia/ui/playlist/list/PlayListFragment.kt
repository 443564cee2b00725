/*
 * Shows the user's playlists in a two-column grid and switches between waiting, no-internet and
 * content layouts as the repository reports request progress through the ManageInternetInterface
 * callbacks. loadPlaylists runs once when the view is created, and again whenever another
 * destination sets "refresh_playlist" to true on this back-stack entry. The latest fetched list is
 * kept in playlists so that an item click can turn an adapter position into a playlist id for
 * navigation.
 */
package com.braretia.braretia.ui.playlist.list

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseFragment
import app.binding.PlaylistBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.list.Data as Playlist
import app.repository.ManageInternetInterface
import com.braretia.braretia.ui.playlist.list.PlayListAdapter as Adapter

class PlayListFragment : BaseFragment(R.layout.fragment_play_list), ManageInternetInterface {

    val viewModel by viewModels<PlayListViewModel>()
    private var _binding: PlaylistBinding? = null
    /**
     * Non-null accessor that throws if used before onViewCreated binds the view.
     */
    val binding get() = _binding!!
    /**
     * Item clicks index into this list, so it must match what the adapter was last given.
     */
    var playlists: ArrayList<Playlist>? = null
    /**
     * Assigned after loadPlaylists is called in onViewCreated. The observer can still use it
     * because LiveData delivers to viewLifecycleOwner only once that lifecycle is started.
     */
    private lateinit var adapter: Adapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PlaylistBinding.bind(view)
        binding.root.requestApplyInsets()
        loadPlaylists()

        // A destination returning here can put "refresh_playlist" on this entry's
        // savedStateHandle. True reloads the list and false is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("refresh_playlist")?.observe(viewLifecycleOwner) { result ->
            if(result){
                loadPlaylists()
            }
        }

        binding.lToolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.lToolbar.ivDescription.setOnClickListener {
            findNavController().navigate(
                PlaylistFragmentDirections.toInstructions("instruction-playlists")
            )
        }

        binding.lToolbar.tvTitlePage.text = "لیست پخشها"
        adapter = Adapter()

        binding.addNewPlaylist.setOnClickListener {
            findNavController().navigate(PlaylistFragmentDirections.createPlaylist())
        }

        // pos is used directly as an index into playlists.
        adapter.setOnItemClickListener(object : Adapter.OnItemClickListener {
            override fun onItemClick(pos: Int){
                findNavController().navigate(PlaylistFragmentDirections.toPlaylistDetail(playlists!![pos].id))
            }
        })
    }

    fun loadPlaylists(){
        // Each call adds a new observer on the LiveData the repository returns. Passing this lets
        // the repository drive the state callbacks below.
        viewModel.fetchPlaylists(this).observe(viewLifecycleOwner) { playlist ->
            playlists = playlist.data
            // Null or empty data only shows the clNothing placeholder and leaves the grid as it
            // was. Otherwise the placeholder is hidden and the list is shown two items per row.
            if (!playlists.isNullOrEmpty()) {
                binding.clNothing.visibility = View.GONE

                val layoutManager = GridLayoutManager(context, 2)
                binding.playlistRecyclerView.layoutManager = layoutManager
                binding.playlistRecyclerView.adapter = adapter
                adapter.submitList(playlists)
            } else binding.clNothing.visibility = View.VISIBLE
        }
    }

    /**
     * Each state callback sets all three state layouts, so exactly one of waiting, no-internet or
     * main content is visible.
     */
    override fun onSuccess() {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    /**
     * Shows the main content as on success, and also reports the message in a red toast.
     */
    override fun onError(code: Int, message: String) {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        showToast(message)
        Log.i("ProfileFragment", "$code$message")
    }
    /**
     * Hides the main content while the request runs.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.root.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onNoInternet() {
        binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    /**
     * Inflates toast_red with the message and shows it as a long toast at the bottom, offset by
     * 10.
     */
    private fun showToast(message: String){
        val newView = layoutInflater.inflate(R.layout.toast_red, null)
        newView.findViewById<TextView>(R.id.text).text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = newView
        toast.show()
    }

}
