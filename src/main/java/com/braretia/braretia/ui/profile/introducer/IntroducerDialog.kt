/*
 * Shows a bottom sheet where the user types a code, sends it through the view model and passes an
 * accepted code back to the previous screen. onViewCreated binds the layout and wires the buttons.
 * onSubmitClicked checks the input, then calls requestIntroducer with this dialog as the
 * ManageInternetInterface, so the repository's callbacks switch between the waiting, no-internet
 * and form layouts while the returned LiveData delivers the outcome. On acceptance, a fragment
 * result under "request_key" carries is_updated and the code before navigating up. onStart sizes
 * the sheet to the screen width and forces it expanded.
 */
package com.braretia.braretia.ui.profile.introducer

import android.annotation.SuppressLint
import android.app.Dialog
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
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseBottomSheetDialogFragment
import app.binding.VerifyCodeBinding
import app.repository.ManageInternetInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braretia.braretia.R

class IntroducerDialog : BaseBottomSheetDialogFragment(), ManageInternetInterface {
    private var _binding: VerifyCodeBinding? = null
    /**
     * Usable only between onViewCreated and view destruction; any earlier access throws from the
     * !! operator.
     */
    private val binding: VerifyCodeBinding
        get() = _binding!!
    private val viewModel: IntroducerViewModel by viewModels()

    @SuppressLint("InflateParams")
    private fun showErrorToast(message: String) {
        // Inflated with a null parent, so layout params on the XML root are not applied; the Toast
        // supplies its own container.
        val toastRoot = layoutInflater.inflate(R.layout.toast_red, null)
        val text = toastRoot.findViewById<TextView>(R.id.text)

        text.text = message

        Toast(this.context).apply {
            // The view sits 10 pixels above the bottom edge.
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = toastRoot
        }.show()
    }

    @SuppressLint("InflateParams")
    private fun showSuccessToast(message: String) {
        val toastRoot = layoutInflater.inflate(R.layout.toast_green, null)
        val text = toastRoot.findViewById<TextView>(R.id.text)

        text.text = message

        Toast(this.context).apply {
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = toastRoot
        }.show()
    }

    /**
     * Returns the default display's width in pixels, which onStart uses for both the sheet width
     * and its peek height.
     */
    private fun getScreenWidth(): Int {
        val windowManager =
            requireActivity().getSystemService(WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        return size.x
    }

    /**
     * The transparent background lets the inflated layout's own shape show. With skipCollapsed
     * set, dragging down hides the sheet instead of stopping at the peek height.
     */
    private fun expandSheet(sheet: View) {
        sheet.setBackgroundColor(Color.TRANSPARENT)
        sheet.requestLayout()
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    private fun onCloseClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onCancelClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onSubmitClicked(view: View) {
        // Null text becomes an empty string, and whitespace-only input trims to empty, so it is
        // rejected below.
        val code = binding.etCode.text?.toString()?.trim() ?: ""

        if (code.isEmpty()) {
            // Shows an inline error and focuses the field without calling the repository.
            binding.etCode.error = "کد معرف نباید خالی باشد"
            binding.etCode.requestFocus()
            return
        }

        // Each click adds another observer to a newly returned LiveData, tied to
        // viewLifecycleOwner so it stops when the view is destroyed.
        viewModel.requestIntroducer(code, this).observe(viewLifecycleOwner) { introducer ->
            if (!introducer.data.isNullOrEmpty()) {
                showSuccessToast(introducer.message)

                // The listener registered for "request_key" receives the accepted code from
                // introducer.data.
                setFragmentResult("request_key", bundleOf("is_updated" to true, "code" to introducer.data))

                findNavController().navigateUp()
            } else {
                showErrorToast(introducer.message)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass result is ignored; the view inflated on the next line is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_introducer, container, false)
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then no sizing happens.
        val dialog: Dialog? = dialog

        if (dialog != null) {
            val bottomSheet: View =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as View

            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

            val layoutParams = bottomSheet.layoutParams

            val layoutSize = getScreenWidth()
            layoutParams.width = layoutSize
            bottomSheet.layoutParams = layoutParams

            // The peek height equals the width; for example, a 1080 px wide screen gives a sheet
            // 1080 px wide with a 1080 px peek.
            bottomSheetBehavior.peekHeight = layoutSize
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Posting waits until the sheet has been laid out, so the expanded state applies to
            // the measured view.
            bottomSheet.post {
                expandSheet(bottomSheet)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = VerifyCodeBinding.bind(view)

        binding.ivClose.setOnClickListener(this::onCloseClicked)
        binding.btnCancel.setOnClickListener(this::onCancelClicked)
        binding.btnCreate.setOnClickListener(this::onSubmitClicked)
    }

    /**
     * Shows the waiting overlay and hides the form while the request runs.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.root.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onNoInternet() {
        binding.layoutNoInternet.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    /**
     * Restores the form; only reason 400 shows a toast, and other reasons are only logged.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE

        when (reason) {
            400 -> {
                showErrorToast(comment)
            }
        }

        Log.i("ProfileFragment", "$reason$comment")
    }

    override fun onSuccess() {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }
}
