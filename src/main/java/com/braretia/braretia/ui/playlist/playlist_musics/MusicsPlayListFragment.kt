/*
 * Shows the songs of one playlist, whose id comes from the navigation arguments, and lets the user
 * play or remove songs, add songs, or delete the playlist. Each load or delete goes through
 * MusicsPlayListViewModel, which returns a LiveData that the fragment observes with
 * FunctionObserver. The fragment passes itself as ManageInternetInterface, so the request can
 * switch the screen between its waiting, no-internet and content layers. The list reloads on every
 * onResume and after each removed song.
 */
package com.braretia.braretia.ui.playlist.playlist_musics

import android.content.Context
import android.util.Log
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PlaylistBinding3
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import dagger.hilt.android.AndroidEntryPoint
import app.playlist.playlist_musics.MusicsPlayListHiltFragment
import app.repository.ManageInternetInterface

@AndroidEntryPoint
class MusicsPlayListFragment :
    MusicsPlayListHiltFragment(R.layout.fragment_musics_play_list),
    ManageInternetInterface {
    private lateinit var adapter: PlaylistMusicsAdapter
    private var _binding: PlaylistBinding3? = null
    /**
     * Non-null view of _binding; reading it before onViewCreated has assigned _binding throws a
     * NullPointerException.
     */
    val binding: PlaylistBinding3
        get() = _binding!!
    val viewModel:MusicsPlayListViewModel by viewModels()
    /**
     * Set once in onViewCreated from the "id_playlist" argument, with 0 when the key is missing;
     * other classes can read it but not change it.
     */
    var playListId: Int = 0
        private set
    /**
     * The four ManageInternetInterface callbacks each make exactly one of the waiting, no-internet
     * or main layers visible and hide the other two.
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
     * An error still reveals the main content and reports the comment in the red toast rather than
     * in a full-screen layer.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        showErrorToast(comment)
        Log.i("ProfileFragment", "$reason$comment")
    }

    override fun onSuccess() {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PlaylistBinding3.bind(view)
        adapter = PlaylistMusicsAdapter()
        binding.rvMusics.layoutManager = LinearLayoutManager(context)
        binding.rvMusics.adapter = adapter
        binding.lToolbar.ivBack.setOnClickListener(this::onBackClick)
        binding.lToolbar.ivDescription.visibility=View.GONE
        binding.lToolbar.tvTitlePage.text="آهنگ های پلی لیست"
        // The !! throws if the fragment was opened without any arguments bundle, but a bundle
        // lacking the key just yields 0.
        playListId = arguments?.getInt("id_playlist", 0)!!
        // Deleting asks in QuestionDeletePlayListDialog, the fuller form of showDeleteDialog.
        binding.removePlaylist.setOnClickListener { findNavController().navigate(R.id.action_musicsPlayListFragment_to_questionDeletePlayListDialog, bundleOf("play_list_id" to playListId)) }
        // The empty playlist's placeholder opens the screen that adds songs to this playlist.
        binding.clNothing.setOnClickListener { findNavController().navigate(R.id.action_musicsPlayListFragment_to_addMusicToPlayListFragment, bundleOf("play_list_id" to playListId)) }
        // idMusic must parse as a Long for the comparison below to work.
        adapter.setOnItemClickListener(object : PlaylistMusicsAdapter.OnItemClickListener {
            override fun onItemClick(idMusic: String, list: ArrayList<Data>) {
                // Rotate the list until the clicked music comes first
                while (list[0].music.id!=idMusic.toLong()){
                    // Appending the head and then removing its first occurrence moves it to the
                    // end; for [A, B, C] with C clicked, the list becomes [B, C, A] and then [C,
                    // A, B].
                    list.add(list[0])
                    list.remove(list[0])
                }
                val id = arrayListOf<String>()
                for (i in list){
                    id.add((i.music.id).toString())
                }
                // The player receives the rotated order as an array, so playback starts at the
                // clicked song and then wraps around through the rest of the playlist.
                var lyrics = arrayListOf<Data>()
                for (i in list){
                    lyrics.add(i)
                }
                this@MusicsPlayListFragment.findNavController()
                    .navigate(MusicsPlayListFragmentDirections.actionOpenPlayer(lyrics.toTypedArray()))

            }
        })

        adapter.setOnDeleteClickListener(object : PlaylistMusicsAdapter.OnDeleteClickListener {
            override fun onDeleteMusicClick(idMusic: Long) {
                // Each tap observes a new LiveData; a non-null reply shows its message and reloads
                // the list so the removed song disappears.
                val response = viewModel.removeMusic(idMusic,playListId,this@MusicsPlayListFragment)
                response.observe(
                    viewLifecycleOwner,
                    FunctionObserver {
                        if (it != null) {
                            showSuccessToast(it.message)
                            loadMusics()
                        }
                    }
                )
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list after returning from the add-songs screen or the
        // delete dialog.
        loadMusics()
    }

    fun loadMusics() {
        val listener = viewModel.loadPlayListMusics(playListId,this)
        listener.observe(viewLifecycleOwner, FunctionObserver {
            if (it!=null){
                // A non-null but empty reply shows the clNothing placeholder instead; the adapter
                // is not cleared, only hidden.
                if (it.data.isNotEmpty()){
                    binding.rvMusics.visibility=View.VISIBLE
                    binding.clNothing.visibility=View.GONE
                    adapter.submitList(it.data)
                }else{
                    binding.rvMusics.visibility=View.GONE
                    binding.clNothing.visibility=View.VISIBLE
                }
            }
        })
    }

    /**
     * Builds a bottom sheet from dialog_delete_playlist; the !! calls require that layout to
     * contain btn_create, btn_cancel and iv_close.
     */
    fun showDeleteDialog(context: Context, id: Int) {
        val dialog = BottomSheetDialog(context, R.style.WideDialog)
        dialog.setTitle("NumberPicker")
        dialog.setContentView(R.layout.dialog_delete_playlist)

        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Clearing the sheet container's background lets only the inflated layout's own background
        // show.
        bottomSheet?.setBackgroundResource(android.R.color.transparent)

        val btnCreate = dialog.findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_create)
        val btnCancel = dialog.findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_cancel)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        // Confirming sends the delete request; the cancel and close buttons only dismiss the
        // sheet.
        btnCreate!!.setOnClickListener {
            deletePlayList(id, dialog,it)
        }
        btnCancel!!.setOnClickListener {
            onCancelClick(dialog,it)
        }
        ivClose!!.setOnClickListener {
            onCloseClick(dialog,it)
        }

        dialog.show()
    }
    private fun deletePlayList(id: Int, dialog: BottomSheetDialog, view: View) {
        val response = viewModel.deletePlayList(id,this)
        response.observe(
            viewLifecycleOwner,
            FunctionObserver {
                // The sheet stays open until a non-null reply arrives; the screen then navigates
                // up because the playlist no longer exists.
                if (it != null) {
                    showSuccessToast(it.message)
                    dialog.dismiss()
                    findNavController().navigateUp()
                }
            }
        )
    }

    private fun onCancelClick(dialog: BottomSheetDialog, it: View) {
        dialog.dismiss()
    }

    private fun onCloseClick(dialog: BottomSheetDialog, it: View) {
        dialog.dismiss()
    }

    private fun showSuccessToast(message: String) {
        val inflater = layoutInflater

        // The layout is inflated with no parent because it becomes the toast's view and not part
        // of the fragment's hierarchy.
        val layout = inflater.inflate(R.layout.toast_layout, null)

        val text = layout.findViewById<TextView>(R.id.text)
        text.text =message

        with(Toast(context)) {
            // The toast sits at the bottom of the screen, offset 10 pixels upward.
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    private fun showErrorToast(message: String) {
        val inflater = layoutInflater

        // Same as showSuccessToast but with the red toast_red layout; onError is its only caller.
        val layout = inflater.inflate(R.layout.toast_red, null)

        val text = layout.findViewById<TextView>(R.id.text)
        text.text =message

        with(Toast(context)) {
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Playback held by the adapter is stopped when the view goes away.
        adapter.stopPlayback()
    }

    private fun onBackClick(it: View) {
        findNavController().navigateUp()
    }

    private fun onDeleteClick(it: View) {
        val context = requireContext()
        showDeleteDialog(context,playListId)
    }
}
