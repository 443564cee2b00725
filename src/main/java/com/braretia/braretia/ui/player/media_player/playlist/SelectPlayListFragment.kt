/*
 * Lets the user add one music item, whose id comes from the fragment arguments, to one of their
 * playlists. Playlists are fetched through the view model on each start and shown in a two-column
 * grid. Tapping a playlist sends an update, and the screen navigates up once a non-null reply
 * arrives. The fragment passes itself as ManageInternetInterface, so request state switches
 * between the waiting, no-internet and main layouts.
 */
package com.braretia.braretia.ui.player.media_player.playlist

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.PlaylistBinding2
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.list.ResponsePlayListsUser
import dagger.hilt.android.AndroidEntryPoint
import ui.playlist.hilt.HiltSelectPlayListFragment
import app.repository.ManageInternetInterface
import com.braretia.braretia.ui.playlist.list.PlayListAdapter

@AndroidEntryPoint
class SelectPlayListFragment : HiltSelectPlayListFragment(R.layout.fragment_select_play_list),
    ManageInternetInterface {

    val viewModelDelegate: SelectPlayListViewmodel by viewModels()

    private var binding: PlaylistBinding2? = null
    /**
     * Throws if called before onViewCreated has assigned binding, so every method that touches
     * views depends on the view already existing.
     */
    fun getBinding() = binding!!
    private lateinit var adapter: PlayListAdapter
    /**
     * Read once from the "id_music" argument in onViewCreated; the private setter keeps changes
     * inside this fragment.
     */
    var musicId: Long = 0
        private set
    /**
     * Lives as long as the fragment instance rather than one tap: each tap appends musicId and
     * then sends the whole list.
     */
    private val listMusicAdded = ArrayList<Long>()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen issues a fresh request and attaches
        // another observer tied to the view lifecycle.
        observePlayLists()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PlaylistBinding2.bind(view)

        getBinding().lToolbar.ivBack.setOnClickListener {
            navigateBack(it)
        }

        getBinding().lToolbar.tvTitlePage.text = "انتخاب پلی لیست"

        adapter = PlayListAdapter()

        // A null arguments bundle throws here, while a present bundle without the key yields 0.
        musicId = arguments?.getLong("id_music")!!

        getBinding().addNewPlaylist.setOnClickListener {
            navigateWithAction(it)
        }

        adapter.setOnItemClickListener(object : PlayListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                listMusicAdded.add(musicId)

                // The tapped row's playlist id is passed; nothing is removed.
                val data = viewModelDelegate.updatePlayList(
                    adapter.currentList[position].id,
                    listMusicAdded,
                    ArrayList(),
                    this@SelectPlayListFragment
                )

                // Only a non-null reply closes the screen; a null emission leaves the user on it.
                data.observe(viewLifecycleOwner) {
                    if (it != null) {
                        findNavController().navigateUp()
                    }
                }
            }
        })
    }

    private fun showRedToast(messageText: String) {

        // Inflated without a parent because it becomes the toast's own view rather than part of
        // this fragment's layout.
        val inflater =
            layoutInflater.inflate(R.layout.toast_red, null)

        val message = inflater.findViewById<TextView>(R.id.text)

        message.text = messageText

        val toast = Toast(requireContext())
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = inflater
        toast.show()
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun navigateWithAction(view: View) {
        findNavController().navigate(
            PlayListFragmentDirections.actionGlobalPlayList()
        )
    }

    /**
     * Each of these four callbacks leaves exactly one of the no-internet, waiting and main views
     * visible; this fragment is handed to the view model as the interface.
     */
    override fun onNoInternet() {
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        getBinding().clMainVisible.visibility = View.INVISIBLE
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
    }

    override fun onRequestStarted() {
        getBinding().layoutWaiting.root.visibility = View.VISIBLE
        getBinding().clMainVisible.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
    }

    override fun onSuccess() {
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding().clMainVisible.visibility = View.VISIBLE
    }

    /**
     * Failure shows the main content again, keeping the previous list usable, and reports comment
     * in a red toast; reason is not used.
     */
    override fun onError(reason: Int, comment: String) {
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding().clMainVisible.visibility = View.VISIBLE

        showRedToast(comment)
    }

    fun observePlayLists() {

        val data: LiveData<ResponsePlayListsUser> = viewModelDelegate.fetchPlayLists(this)

        data.observe(viewLifecycleOwner) {
            // The layout manager and adapter are reattached on every emission before the new
            // playlists are handed to the adapter.
            getBinding().rvPlaylist.layoutManager =
                GridLayoutManager(requireContext(), 2)
            getBinding().rvPlaylist.adapter = adapter
            adapter.submitList(it.data)
        }
    }
}
