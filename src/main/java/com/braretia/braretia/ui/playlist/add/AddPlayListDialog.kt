/*
 * A bottom sheet where the user enters a playlist name and creates it. Pressing create passes the
 * name and this dialog, as the request listener, to the view model, then observes the returned
 * result. While the request runs, the four listener callbacks switch between three overlays:
 * waiting, no internet, and the main form. A non-null result shows a toast, flags
 * "refresh_playlist" on the previous back stack entry and closes the sheet. The binding is set in
 * onViewCreated and must exist before any callback arrives.
 */
package com.braretia.braretia.ui.playlist.add

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseBottomSheetDialogFragment
import app.binding.CreatePlaylistDialogBinding
import app.repository.ManageInternetInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braretia.braretia.R

class AddPlayListDialog : BaseBottomSheetDialogFragment(), ManageInternetInterface {
    private var _binding: CreatePlaylistDialogBinding? = null
    /**
     * Throws if read before onViewCreated has bound the view.
     */
    private val binding get() = _binding!!
    private val viewModel: AddPlayListViewModel by viewModels()

    private fun showToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_layout, null)

        val toastText = layout.findViewById<TextView>(R.id.text)
        toastText.text = message

        val toast = Toast(requireContext())
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Same as showToast but uses the red layout; only onError calls it.
     */
    private fun showErrorToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_red, null)

        val toastText = layout.findViewById<TextView>(R.id.text)
        toastText.text = message

        val toast = Toast(requireContext())
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Reads the default display size into a Point and returns its x, the width in pixels.
     */
    private fun screenWidth(): Int {
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.x
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_add_playlist, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The sheet is only adjusted when a dialog actually exists.
        val d = dialog
        if (d != null) {
            // Looks up the Material container view by its id; the code assumes it is present.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)

            val p = bottomSheet.layoutParams
            val bh = BottomSheetBehavior.from(bottomSheet)

            // Stretch the sheet to the full screen width
            val w = screenWidth()
            p.width = w
            bottomSheet.layoutParams = p
            // maxWidth is raised to the same width so the behavior does not cap the sheet narrower
            // than its layout params.
            bh.maxWidth = w

            bh.state = BottomSheetBehavior.STATE_EXPANDED

            // Runs after the current layout pass, then expands the sheet again and sets
            // skipCollapsed so dragging it down hides it instead of stopping at a collapsed
            // height.
            bottomSheet.post {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                bottomSheet.requestLayout()
                val beh = BottomSheetBehavior.from(bottomSheet)
                beh.state = BottomSheetBehavior.STATE_EXPANDED
                beh.skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = CreatePlaylistDialogBinding.bind(view)

        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
        binding.btnCancel.setOnClickListener { findNavController().navigateUp() }
        // Each click starts a new request and adds a new observer bound to the view lifecycle.
        binding.btnCreate.setOnClickListener {
            viewModel.addPlayList(binding.etPlaylist.text.toString(), this)
                .observe(viewLifecycleOwner) {
                    // A null result is ignored and the sheet stays open.
                    it?.let {
                        showToast(it.message)
                        // Ask the previous screen to reload its playlists
                        findNavController().previousBackStackEntry
                            ?.savedStateHandle
                            ?.set("refresh_playlist", true)
                        findNavController().navigateUp()
                    }
                }
        }
    }

    /**
     * Only the waiting overlay shows; INVISIBLE keeps the hidden views' space so the sheet height
     * does not jump.
     */
    override fun onRequestStarted() {
        binding.apply {
            waiting.layout.visibility = View.VISIBLE
            clMainVisible.visibility = View.INVISIBLE
            noInternet.layoutNoInternet.visibility = View.INVISIBLE

            Log.i("ProfileFragment", "waitForLoading")
        }
    }

    override fun onNoInternet() {
        binding.apply {
            noInternet.layoutNoInternet.visibility = View.VISIBLE
            clMainVisible.visibility = View.INVISIBLE
            waiting.layout.visibility = View.INVISIBLE

            Log.i("ProfileFragment", "noInternet")
        }
    }

    /**
     * On error the form is shown again so the user can retry, and the message appears in the red
     * toast.
     */
    override fun onError(code: Int, comment: String) {
        binding.apply {
            waiting.layout.visibility = View.INVISIBLE
            noInternet.layoutNoInternet.visibility = View.INVISIBLE
            clMainVisible.visibility = View.VISIBLE

            showErrorToast(comment)
            Log.i("ProfileFragment", "$code$comment")
        }
    }

    /**
     * Restores the form only; closing the sheet is left to the result observer in onViewCreated.
     */
    override fun onSuccess() {
        binding.apply {
            waiting.layout.visibility = View.INVISIBLE
            noInternet.layoutNoInternet.visibility = View.INVISIBLE
            clMainVisible.visibility = View.VISIBLE

            Log.i("ProfileFragment", "loadedCompleteSuccess")
        }
    }
}
