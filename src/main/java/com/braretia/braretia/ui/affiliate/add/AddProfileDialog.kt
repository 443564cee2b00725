/*
 * Shows a bottom sheet form that creates a profile from a required name and an optional code,
 * checks both, and hands them to AddProfileViewModel. onViewCreated binds the view, wires the
 * buttons, and installs input filters and live error watchers. onStart then sizes the sheet to the
 * screen width and keeps it expanded. On submit, validateName and isValidCode decide whether the
 * request is sent. The dialog passes itself as the ManageInternetInterface, and its callbacks
 * switch between the waiting, no-internet and form layouts. Each LiveData result shows a toast,
 * sets a fragment result and navigates back.
 */
package com.braretia.braretia.ui.affiliate.add

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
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
import app.binding.DialogCreateBinding
import app.repository.ManageInternetInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braretia.braretia.R
import base.BaseBottomSheetDialogFragment

class AddProfileDialog: BaseBottomSheetDialogFragment() , ManageInternetInterface {

    private var _binding: DialogCreateBinding? = null
    /**
     * Non-null view of _binding, which throws if it is read before onViewCreated assigns it.
     */
    private val binding get() = _binding!!
    private val viewModel: AddProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_add_profile, container, false)
    }
    /**
     * Hides the form and the no-internet layout behind the waiting layout while a request is in
     * progress.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.root.visibility = View.VISIBLE
        binding.clMainVisible.visibility=View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        Log.i("ProfileFragment","waitForLoading")
    }

    /**
     * Shows only the no-internet layout and hides both the form and the waiting indicator.
     */
    override fun onNoInternet() {
        binding.layoutNoInternet.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility=View.INVISIBLE
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment","noInternet")
    }

    /**
     * Brings the form back so the user can correct the input, shows comment in a red toast and
     * logs reason together with it.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility=View.VISIBLE

        showErrorToast(comment)
        Log.i("ProfileFragment","$reason$comment")

    }

    /**
     * Returns to the form with both status layouts hidden.
     */
    override fun onSuccess() {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility=View.VISIBLE
        Log.i("ProfileFragment","loadedCompleteSuccess")
    }

    override fun onViewCreated(view: View, s: Bundle?) {
        super.onViewCreated(view, s)
        // The binding must exist before any listener below is set up, because each of them reads
        // binding.
        _binding = DialogCreateBinding.bind(view)

        binding.ivClose.setOnClickListener { closeDialog(this, it) }
        binding.btnCancel.setOnClickListener { cancelDialog(this, it) }
        binding.btnCreate.setOnClickListener { onSubmitClicked(this, it) }
        // Filters run in order: the alphanumeric check can drop an inserted chunk, then
        // LengthFilter caps the field at 8 characters, so the watcher below never sees more than
        // 8.
        binding.etCode.filters = arrayOf(alphanumericFilter, InputFilter.LengthFilter(8))

        binding.etCode.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // The checks run in order so each input gets exactly one message: empty clears the
                // error, 1 to 3 characters get the length message, and anything else that fails
                // isValidCode gets the character message. For example, "ab" hits the length branch
                // before the regex is ever checked.
                val text = s?.toString()?.trim() ?: ""
                when {
                    text.isEmpty() -> {
                        // Empty input shows no error
                        binding.etCode.error = null
                    }
                    text.length < 4 -> {
                        // Fewer than 4 characters
                        binding.etCode.error = "\u06a9\u062f \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 \u06f4 \u062a\u0627 \u06f8 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f"
                    }
                    !isValidCode(text) -> {
                        // Contains a disallowed character
                        binding.etCode.error = "\u06a9\u062f \u0641\u0642\u0637 \u0628\u0627\u06cc\u062f \u0634\u0627\u0645\u0644 \u0627\u0639\u062f\u0627\u062f \u0648 \u062d\u0631\u0648\u0641 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0628\u0627\u0634\u062f"
                    }
                    else -> {
                        // Valid
                        binding.etCode.error = null
                    }
                }
            }
        })

        binding.etName.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This only clears an earlier error once the trimmed name reaches 2 characters;
            // shorter names get their message from validateName at submit time, not while typing.
            override fun afterTextChanged(s: android.text.Editable?) {
                val name = s?.toString()?.trim() ?: ""
                if (name.length >= 2) {
                    binding.etName.error = null
                }
            }
        })
    }

    /**
     * Rejects a whole inserted chunk if any of its characters is outside a-z, A-Z or 0-9, so
     * pasting "ab-1" inserts nothing; returning null keeps the chunk unchanged.
     */
    private val alphanumericFilter = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            if (!(source[i] in 'a'..'z' || source[i] in 'A'..'Z' || source[i] in '0'..'9')) {
                return@InputFilter ""
            }
        }
        null
    }
    /**
     * Accepts 4 to 8 ASCII letters or digits, so "ab12" passes while "ab1" and any 9-character
     * code fail.
     */
    fun isValidCode(code: String): Boolean {
        return code.matches(Regex("^[a-zA-Z0-9]{4,8}$"))
    }
    /**
     * Checks the trimmed name and, on failure, sets the field error and moves focus to the name
     * field; an empty name and a 1-character name get different messages.
     */
    private fun validateName(): Boolean {
        val name = binding.etName.text?.toString()?.trim() ?: ""
        if (name.isEmpty()) {
            binding.etName.error = "\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f"
            binding.etName.requestFocus()
            return false
        }
        if (name.length < 2) {
            binding.etName.error = "\u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u06f2 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
            binding.etName.requestFocus()
            return false
        }
        binding.etName.error = null
        return true
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Looks up the sheet container inside the dialog window to get its
            // BottomSheetBehavior; this whole block runs only while a dialog exists.
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Sheet width and peek height both follow the screen width
            val params = bottomSheet.layoutParams
            val screenWidth = getScreenWidth()
            params.width = screenWidth
            bottomSheet.layoutParams = params
            behavior.peekHeight = screenWidth

            // Expand again once the sheet has been laid out
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.post {
                expandBottomSheet(bottomSheet)
            }
        }
    }

    /**
     * Returns the display width in pixels from the activity's WindowManager, so the fragment must
     * be attached to an activity.
     */
    private fun getScreenWidth(): Int {
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = android.graphics.Point()
        wm.defaultDisplay.getSize(size)
        return size.x
    }

    companion object {
        /**
         * Clears the container background and requests a new layout before setting the expanded
         * state again.
         */
        private fun expandBottomSheet(containerView: View) {
            containerView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            containerView.requestLayout()

            BottomSheetBehavior.from(containerView).apply {
                state = BottomSheetBehavior.STATE_EXPANDED // Expanded only
                skipCollapsed = true // Never stop in the collapsed state
            }
        }

        /**
         * closeDialog and cancelDialog both leave this destination with navigateUp and set no
         * fragment result.
         */
        private fun closeDialog(dialog: AddProfileDialog, view: View) {
            dialog.findNavController().navigateUp()
        }

        private fun cancelDialog(dialog: AddProfileDialog, view: View) {
            dialog.findNavController().navigateUp()
        }

        private fun showMessage(dialog: AddProfileDialog, message: String) {
            dialog.showToast(message)
        }

        /**
         * The name is required and checked first. The code is optional, so an empty code passes
         * and only a non-empty code that fails isValidCode stops the submission.
         */
        private fun onSubmitClicked(dialog: AddProfileDialog, view: View) {

            if (!dialog.validateName()) return

            val name = dialog.binding.etName.text.toString().trim()
            val code = dialog.binding.etCode.text?.toString()?.trim() ?: ""

            if (!dialog.isValidCode(code) && code.isNotEmpty()) {
                dialog.binding.etCode.error = "\u06a9\u062f \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0628\u0627\u06cc\u062f \u0634\u0627\u0645\u0644 \u0627\u0639\u062f\u0627\u062f \u0648 \u062d\u0631\u0648\u0641 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0648 \u0628\u06cc\u0646 \u06f4 \u062a\u0627 \u06f8 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f"
                dialog.binding.etCode.requestFocus()
                return
            }

            // Each emitted response shows its message, posts is_updated under request_key for the
            // caller, then leaves the dialog. Observing with viewLifecycleOwner removes the
            // observer when the view is destroyed.
            dialog.viewModel.createProfile(name, code,dialog).observe(dialog.viewLifecycleOwner) {
                showMessage(dialog, it.message)
                dialog.setFragmentResult("request_key", bundleOf("is_updated" to true))
                dialog.findNavController().navigateUp()
            }
        }
    }

    /**
     * Inflates toast_layout as a custom long toast at the bottom, offset 10 pixels up;
     * showErrorToast differs only in using toast_red.
     */
    private fun showToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_layout, null)

        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message

        val toast = Toast(context).apply {
            setGravity(android.view.Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
        }
        toast.show()
    }

    private fun showErrorToast(message: String) {

        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_red, null)

        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message

        val toast = Toast(context).apply {
            setGravity(android.view.Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
        }
        toast.show()
    }
}
