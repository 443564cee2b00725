/*
 * Shows a full-width, expanded bottom sheet that asks whether to log out, and reports the answer
 * to the parent fragment. The view is inflated in onCreateView, then bound and wired to its two
 * cards in onViewCreated, and the sheet is resized in onStart once the dialog window exists.
 * Either choice sets a fragment result under logout_request with a Boolean exit_key and then
 * dismisses the dialog. Only the logout choice also asks LogoutViewModel to delete the user.
 */
package com.braretia.braretia.ui.register.logout

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.binding.ExitResumeDialogBinding2
import base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braretia.braretia.R
import com.braretia.braretia.ui.MainActivity

class LogoutDialog : BaseBottomSheetDialogFragment() {

    private var _binding: ExitResumeDialogBinding2? = null
    /**
     * Non-null view of _binding; reading it before onViewCreated has bound the view throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: LogoutViewModel by viewModels()

    private fun getScreenWidth(): Int {
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * Runs after the first layout pass, so the expanded state and skipCollapsed apply to a sheet
     * that has real dimensions; skipping collapse makes a downward drag hide the sheet instead of
     * stopping at peek height.
     */
    private fun expandBottomSheet(sheet: View) {
        sheet.setBackgroundColor(Color.TRANSPARENT)
        sheet.requestLayout()
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    private fun onLogoutClick(view: View) {
        // MainActivity.hostBinding supplies the AppConfig here; a null value makes the launched
        // deletion throw.
        viewModel.logout(MainActivity.hostBinding)
        val exit = Bundle().apply { putBoolean("exit_key", true) }
        // The parent must register a result listener on the same fragment manager with the key
        // logout_request to see this answer.
        parentFragmentManager.setFragmentResult("logout_request", exit)
        dialog?.dismiss()
    }

    private fun onCancelClick(view: View) {
        val bundle = Bundle().apply { putBoolean("exit_key", false) }
        parentFragmentManager.setFragmentResult("logout_request", bundle)
        dialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_logout, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)

            val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
            val windowWidth: Int = getScreenWidth()
            layoutParams.width = windowWidth
            bottomSheet.layoutParams = layoutParams
            // Peek height is set equal to the width, so on a screen 1080 pixels wide the sheet
            // peeks at 1080 pixels tall.
            behavior.peekHeight = windowWidth
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.post {
                expandBottomSheet(bottomSheet)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ExitResumeDialogBinding2.bind(view)
        binding.cvResume.setOnClickListener { onLogoutClick(it) }
        binding.cvExit.setOnClickListener { onCancelClick(it) }
    }
}
