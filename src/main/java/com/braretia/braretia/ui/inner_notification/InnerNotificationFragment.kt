/*
 * Shows a bottom sheet dialog from fragment_inner_notification that opens fully expanded and as
 * wide as the screen. It implements ManageInternetInterface. Each of its four request callbacks
 * shows exactly one of three areas: the waiting layout, the no-internet layout or the main
 * content. Errors also raise a long Toast. The callbacks go through binding, so they only work
 * after onViewCreated has bound the view. The close icon navigates up.
 */
package com.braretia.braretia.ui.inner_notification

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.binding.DialogBinding
import app.repository.ManageInternetInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braretia.braretia.R
import base.BaseBottomSheetDialogFragment

class InnerNotificationFragment : BaseBottomSheetDialogFragment(), ManageInternetInterface {
    private var _binding: DialogBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Reads the size of the default display into a Point and returns only its x, the width in
     * pixels.
     */
    private fun getScreenWidth(): Int {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = Point()
        display.getSize(displayMetrics)
        return displayMetrics.x
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_inner_notification, container, false)
    }

    override fun onStart() {
        super.onStart()
        // When the fragment has no dialog, the sizing step is skipped.
        dialog?.let {
            // design_bottom_sheet is the sheet container inside the material bottom sheet dialog.
            // Its width is set to the full screen width, so on a 1080-pixel-wide display the sheet
            // is 1080 pixels wide.
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            val screenWidth = getScreenWidth()
            layoutParams.width = screenWidth
            bottomSheet.layoutParams = layoutParams
            // peek height uses the screen width
            bottomSheetBehavior.peekHeight = screenWidth
            // Forcing the expanded state makes the sheet open fully instead of stopping at the
            // peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DialogBinding.bind(view)

        binding.ic.setOnClickListener {
            findNavController().navigateUp()
        }


    }


    /**
     * The content is made INVISIBLE rather than GONE, so it keeps its space in the layout while
     * the waiting view covers it.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE

    }

    override fun onNoInternet() {
        binding.layoutNoInternet.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
    }

    /**
     * The main content comes back so the user can retry. Only the comment text is shown to the
     * user.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        val text: CharSequence = comment

        val duration = Toast.LENGTH_LONG

        val toast = Toast.makeText(context, text, duration)
        toast.show()
    }

    override fun onSuccess() {
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }


}
