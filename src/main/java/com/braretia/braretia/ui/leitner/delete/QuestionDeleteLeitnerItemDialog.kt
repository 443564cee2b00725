/*
 * A bottom-sheet dialog that asks the user to confirm deleting the item whose id arrives in its
 * arguments. On confirm, the view model forwards the id to the repository and passes this fragment
 * as the ManageInternetInterface callback. The repository's callbacks then switch between the
 * waiting, no-internet and main layouts. A non-null response shows a success toast, puts true
 * under "dialog_result" in the previous back stack entry and closes the dialog. The binding is set
 * only in onViewCreated, so every callback assumes the view exists.
 */
package com.braretia.braretia.ui.leitner.delete

import android.annotation.SuppressLint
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
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ExitResumeDialogBinding
import app.repository.ManageInternetInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braretia.braretia.R

class QuestionDeleteLeitnerItemDialog : base.BaseBottomSheetDialogFragment(), ManageInternetInterface {

    private val viewModel: QuestionDeleteLeitnerItemViewModel by viewModels()

    private var binding: ExitResumeDialogBinding? = null
    /**
     * Throws if binding is still null, so it is usable only from onViewCreated on.
     */
    private val getBinding get() = binding!!
    private var message: String = ""

    /**
     * Shows a long toast near the bottom of the screen with a custom layout, 10 px above the edge.
     */
    private fun showSuccessToast(message: String) {
        val layoutInflater = layoutInflater
        val layout = layoutInflater.inflate(R.layout.toast_layout, null)
        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Same as the success toast but with the red layout. onError uses it to show the server's
     * comment.
     */
    private fun showErrorToast(message: String) {
        val layoutInflater = layoutInflater
        val layout = layoutInflater.inflate(R.layout.toast_red, null)
        val text: TextView = layout.findViewById(R.id.text)
        text.text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_delete, container, false)
    }

    /**
     * Full display width in pixels. It is used both as the sheet width and as its peek height.
     */
    private fun getScreenWidth(): Int {
        val windowManager =
            requireActivity().getSystemService(AppCompatActivity.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog ?: return
        // Finds Material's own sheet container so its width can be changed. The cast throws if
        // that view is missing.
        val sheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as View
        val behavior = BottomSheetBehavior.from(sheet)
        val layoutParams = sheet.layoutParams
        val screenWidth = getScreenWidth()
        layoutParams.width = screenWidth
        sheet.layoutParams = layoutParams
        // With a 1080 px wide screen, the peek height is also 1080 px, and the sheet opens
        // expanded straight away.
        behavior.peekHeight = screenWidth
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheet.post {
            expandBottomSheet(sheet)
        }
    }

    // Runs after layout: transparent background, fully expanded, no collapsed state
    private fun expandBottomSheet(sheet: View) {
        sheet.setBackgroundColor(Color.TRANSPARENT)
        sheet.requestLayout()
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    /**
     * Stays 0 until onViewCreated reads it. getLong also returns 0 if "item_id" is absent.
     */
    private var itemId: Long = 0

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ExitResumeDialogBinding.bind(view)

        itemId = requireArguments().getLong("item_id")

        getBinding.resumeCard.setOnClickListener {
            // Each click starts a new request and a new observer bound to viewLifecycleOwner. A
            // null response is ignored, so the dialog stays open.
            viewModel.deleteUserWord(itemId, this).observe(viewLifecycleOwner) { response ->
                response?.let {
                    showSuccessToast(it.message)
                    // setear resultado para el fragmento anterior
                    val result = true
                    // The result is written before popping, so the screen underneath can read it
                    // from its SavedStateHandle.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("dialog_result", result)
                    findNavController().popBackStack()
                }
            }
        }

        getBinding.exitContainer.setOnClickListener {
            // Closing this way sets no "dialog_result".
            findNavController().popBackStack()
        }
    }

    /**
     * While loading, only the waiting layout is visible.
     */
    override fun onRequestStarted() {
        getBinding.waitingLayout.layout.visibility = View.VISIBLE
        getBinding.mainVisible.visibility = View.INVISIBLE
        getBinding.noInternetLayout.layoutNoInternet.visibility = View.INVISIBLE
        Log.i(TAG, "waitForLoading")
    }

    override fun onNoInternet() {
        getBinding.noInternetLayout.layoutNoInternet.visibility = View.VISIBLE
        getBinding.mainVisible.visibility = View.INVISIBLE
        getBinding.waitingLayout.layout.visibility = View.INVISIBLE
        Log.i(TAG, "noInternet")
    }

    /**
     * Brings the main content back so the user can retry. The reason and comment are logged with
     * no separator, e.g. 500 and "fail" give "500fail".
     */
    override fun onError(reason: Int, comment: String) {
        getBinding.waitingLayout.layout.visibility = View.INVISIBLE
        getBinding.noInternetLayout.layoutNoInternet.visibility = View.INVISIBLE
        getBinding.mainVisible.visibility = View.VISIBLE
        showErrorToast(comment)
        Log.i(TAG, "$reason$comment")
    }

    override fun onSuccess() {
        getBinding.waitingLayout.layout.visibility = View.INVISIBLE
        getBinding.noInternetLayout.layoutNoInternet.visibility = View.INVISIBLE
        getBinding.mainVisible.visibility = View.VISIBLE
        Log.i(TAG, "loadedCompleteSuccess")
    }

    companion object{
        /**
         * Log tag for all four callbacks.
         */
        const val TAG = "ProfileFragment"
    }
}
