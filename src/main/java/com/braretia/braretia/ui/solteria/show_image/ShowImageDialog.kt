/*
 * Shows one image in a centred bottom-sheet dialog, loaded by Glide from an address passed in the
 * fragment arguments. A close button pops the navigation back stack. The binding is set in
 * onViewCreated and read through a non-null getter, so the ManageInternetInterface callbacks must
 * run only after that point. Each callback shows exactly one of three views (the waiting view, the
 * no-internet view or the main layout), and onError also shows a red toast.
 */
package com.braretia.braretia.ui.solteria.show_image

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseBottomSheetDialogFragment
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import app.binding.ReviewNoticeBinding
import app.repository.ManageInternetInterface

class ShowImageDialog : BaseBottomSheetDialogFragment(), ManageInternetInterface {

    private var _binding: ReviewNoticeBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: ShowImageViewModel by viewModels()
    var imageAddress: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_show_image, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, once the dialog window exists: the width fills the screen and the
        // height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = ReviewNoticeBinding.bind(view)

        // requireArguments throws if there are no arguments. The template turns a missing
        // "address_image" entry into the text "null", so Glide then gets that text.
        imageAddress = "${requireArguments().getString("address_image")}"
        // Glide shows the placeholder until the image has loaded.
        Glide.with(requireContext())
            .load(imageAddress)
            .placeholder(R.drawable.place_holder_album)
            .into(binding.noticeImage)

        binding.closeButton.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() {
        findNavController().popBackStack()
    }

    override fun onSuccess() {
        binding.waitingBinding.root.visibility = View.INVISIBLE
        binding.noInternetBinding.layoutNoInternet.visibility = View.INVISIBLE
        binding.mainVisibleLayout.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    override fun onRequestStarted() {
        binding.waitingBinding.root.visibility = View.VISIBLE
        binding.mainVisibleLayout.visibility = View.INVISIBLE
        binding.noInternetBinding.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onNoInternet() {
        binding.noInternetBinding.layoutNoInternet.visibility = View.VISIBLE
        binding.mainVisibleLayout.visibility = View.INVISIBLE
        binding.waitingBinding.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    /**
     * Unlike onNoInternet, an error leaves the main layout visible and reports the comment in a
     * toast.
     */
    override fun onError(reason: Int, comment: String) {
        binding.waitingBinding.root.visibility = View.INVISIBLE
        binding.noInternetBinding.layoutNoInternet.visibility = View.INVISIBLE
        binding.mainVisibleLayout.visibility = View.VISIBLE
        showToast(comment)
        Log.i("ProfileFragment", reason.toString() + comment)
    }

    private fun showToast(message: String) {
        // Inflated with no parent because the layout becomes the toast's own view, and it must
        // contain a TextView with the id text.
        val layout: View = layoutInflater.inflate(
            R.layout.toast_red,
            null
        )
        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message
        val toast = Toast(context)
        // Places the toast at the bottom, offset 10 pixels from the edge.
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }
}
