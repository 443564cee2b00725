/*
 * Shows a bottom sheet that asks whether to delete one playlist, whose id comes from the fragment
 * arguments. onStart sizes the sheet to the screen width and expands it, and onViewCreated binds
 * the view and wires three buttons to companion functions that receive this dialog. Delete calls
 * the view model and observes the result for the view's lifecycle, then shows the response message
 * and pops the back stack. While a request runs, the ManageInternetInterface callbacks decide
 * which of the waiting, no-internet and main layouts is visible.
 */
package com.braretia.braretia.ui.playlist.delete

import app.repository.ManageInternetInterface
import android.content.Context.WINDOW_SERVICE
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braretia.braretia.R
import app.binding.CreatePlaylistBinding

class QuestionDeletePlayListDialog : BaseBottomSheetDialogFragment(),ManageInternetInterface {

    /**
     * Null until onViewCreated binds the view, so reading binding earlier throws from the !! in
     * its getter.
     */
    private var _binding: CreatePlaylistBinding? = null
    val binding: CreatePlaylistBinding
        get() = _binding!!
    /**
     * Stays 0 until onViewCreated reads "play_list_id"; requireArguments throws if the dialog was
     * opened without arguments.
     */
    private var playListId:Int = 0
    private val viewModel by viewModels<QuestionDeletePlaylistViewModel>()
    var message = ""

    /**
     * Inflates toast_layout into a long custom toast near the bottom edge, 10 px up;
     * showErrorToast differs only in using toast_red.
     */
    private fun showToast(message: String) {
        val layInf = layoutInflater
        val layout = layInf.inflate(R.layout.toast_layout, null)

        val text: TextView = layout.findViewById(R.id.text)
        text.text = message

        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }
    private fun showErrorToast(message: String) {
        val layInf = layoutInflater
        val layout = layInf.inflate(R.layout.toast_red, null)

        val text: TextView = layout.findViewById(R.id.text)
        text.text = message

        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }
    /**
     * Fills a Point with the default display's size and returns its x, the screen width in pixels.
     */
    private fun getScreenWidth(): Int {

        val display = requireActivity().getSystemService(WINDOW_SERVICE).run { (this as WindowManager).defaultDisplay }

        val point = Point()
        display.getSize(point)
        return point.x
    }
    /**
     * The view returned by the super call is discarded; only the layout inflated here reaches
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_delete_playlist, container, false)
    }
    override fun onStart() {
        super.onStart()
        // When dialog is null, onStart does no resizing.
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // The same width serves as both the sheet width and the peek height, so a 1080 px wide
            // screen gives a 1080 px peek.
            val width = getScreenWidth()
            layoutParams.width = width
            bottomSheet.layoutParams = layoutParams
            // Display the BottomSheet in full-length
            bottomSheetBehavior.peekHeight = width
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Posting runs expandBottomSheet later on the UI thread, after onStart returns, so the
            // sheet is expanded again once it is laid out.
            bottomSheet.post {
                expandBottomSheet(bottomSheet)
            }

        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = CreatePlaylistBinding.bind(view)
        //Play list Info
        playListId = requireArguments().getInt("play_list_id");


        // The companion handlers have no receiver, so each click passes this dialog in explicitly.
        val dialog = this@QuestionDeletePlayListDialog
        binding.btnCreate.setOnClickListener { onDeleteClick(dialog,it) }
        binding.btnCancel.setOnClickListener { onBackClick(dialog,it) }
        binding.ivClose.setOnClickListener { onDismissClick(dialog,it) }


    }

    /**
     * The repository calls this when a request begins; only the waiting layout stays visible.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.layout.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment","waitForLoading")
    }
    override fun onNoInternet() {
        binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        Log.i("ProfileFragment","noInternet")
    }
    /**
     * Restores the main content and shows comment in the red toast; reason only reaches the log.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        this.showErrorToast(comment)
        Log.i("ProfileFragment","${reason}${comment}")
    }
    override fun onSuccess() {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment","loadedCompleteSuccess")
    }

    companion object {
        fun showMessage(dialog: QuestionDeletePlayListDialog,message: String) {
            dialog.showToast(message)
        }
        /**
         * Makes the sheet background transparent, then expands it and sets skipCollapsed, so
         * dragging down hides the sheet instead of stopping at the peek height.
         */
        fun expandBottomSheet(parent:View) {
            parent.setBackgroundColor(Color.TRANSPARENT)
            parent.requestLayout()
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            bottomSheetBehavior.skipCollapsed = true

        }
        fun onDeleteClick(dialog: QuestionDeletePlayListDialog,it: View) {
            // Passing the dialog as the ManageInternetInterface routes the request's status
            // callbacks to the layout switches above; observing with viewLifecycleOwner stops
            // updates once the view is destroyed.
            dialog.viewModel.deletePlayList(dialog.playListId,dialog).observe(dialog.viewLifecycleOwner){response->
                response?.let {
                    showMessage(dialog,response.message)
                    // The dialog closes only after a non-null response, once its message has been
                    // shown.
                    // The deleted playlist's page closes with it: back to the list of playlists.
                    dialog.findNavController().popBackStack(R.id.playListFragment, false)
                }
            }
        }
        /**
         * Cancel and close do the same thing: both navigate up and never call the view model.
         */
        fun onBackClick(dialog: QuestionDeletePlayListDialog,it: View) {
            dialog.findNavController().navigateUp()
        }
        fun onDismissClick(dialog: QuestionDeletePlayListDialog,it: View) {
            dialog.findNavController().navigateUp()
        }
    }
}
