package com.braretia.braretia.ui.film.lyric_film.step_1

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.SubtitleChoiceBinding
import app.repository.ManageInternetInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.braretia.braretia.R
import soldadex.Step1FragmentBase

/**
 * First step of the soldadex flow: shows four explanatory points and, when a previous session is
 * still stored, offers to continue it.
 */
class SoldadexStep1Fragment : Step1FragmentBase(R.layout.fragment_soldadex_step_1), ManageInternetInterface {
    private var binding: SubtitleChoiceBinding? = null
    val viewModel by viewModels<SoldadexStep1Viewmodel>()
    /**
     * Throws if read before onViewCreated has set the binding.
     */
    val bind get() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SubtitleChoiceBinding.bind(view)

        bind.includeLayout.ivBack.setOnClickListener { navigateBackFromButton() }
        bind.btnBack.setOnClickListener { navigateBackFromIcon() }
        setupPointsText(bind.tvPoints, bind.tvPoints2, bind.tvPoints3, bind.tvPoints4)
        bind.includeLayout.tvTitlePage.text = "لیریکفیلم"
        bind.includeLayout.ivDescription.setOnClickListener { navigateToInstructionSoldadex() }
        bind.btnOk.setOnClickListener { navigateToSelection() }

        // On every emission, a positive count together with a stored film and text address opens
        // the continue dialog. Otherwise validateInputs clears those preferences and starts a
        // refresh. A null emission throws.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { totalCountText ->
            if (viewModel.validateInputs(totalCountText!!)) {
                showWannaContinueDialog(requireContext())
            }
        }
    }

    /**
     * Each state shows exactly one of the three layouts. INVISIBLE keeps the hidden layouts' space
     * in the layout.
     */
    override fun onRequestStarted() {
        bind.layoutWaiting.root.visibility = View.VISIBLE
        bind.clMainVisible.visibility = View.INVISIBLE
        bind.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
    }

    override fun onNoInternet() {
        bind.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        bind.clMainVisible.visibility = View.INVISIBLE
        bind.layoutWaiting.root.visibility = View.INVISIBLE
    }

    override fun onError(code: Int, comment: String) {
        bind.layoutWaiting.root.visibility = View.INVISIBLE
        bind.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        bind.clMainVisible.visibility = View.VISIBLE
        showToast(comment)
    }

    override fun onSuccess() {
        bind.layoutWaiting.root.visibility = View.INVISIBLE
        bind.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        bind.clMainVisible.visibility = View.VISIBLE
    }

    /**
     * For example, a uiMode of UI_MODE_NIGHT_YES plus any type bits still matches after masking.
     */
    fun isDarkMode(activity: Activity): Boolean {
        return (activity.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * The refresh is only launched here, so it may still be running when the preferences below are
     * cleared.
     */
    fun clearCachedData() {
        viewModel.syncWithServer()
        viewModel.clearSession()
        viewModel.clearUserData()
        viewModel.clearSettings()
    }

    fun setupPointsText(tvPoints: TextView, tvPoints2: TextView, tvPoints3: TextView, tvPoints4: TextView) {
        // First point
        val point1Text = "لیریکفیلم ابزاری است که در آن با هر فیلمی که دوست دارید می توانید زبان انگلیسی خود را تقویت کنید"
        val spannablePoint1 = SpannableString(point1Text)

        // Offsets are character indices into the Persian string, with the end excluded: 0 to 9
        // colours the first nine characters. Editing the text means recomputing them. Offsets past
        // the text length throw. A lighter blue is used in dark mode.
        spannablePoint1.setSpan(
            if (isDarkMode(requireActivity()))
                ForegroundColorSpan(Color.parseColor("#7373e5"))
            else
                ForegroundColorSpan(Color.BLUE),
            0, // start
            9, // end
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Underlines characters 30 to 54.
        spannablePoint1.setSpan(UnderlineSpan(), 30, 55, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvPoints.text = spannablePoint1

        // Second point
        val point2Text = "این ابزار به اینصورت است که در ابتدا فیلم مورد نظر و زیرنویس انگلیسی مربوط به آن را خارج از اپلیکیشن تهیه کرده و در مراحل بعد انتخاب می کنید."
        val spannablePoint2 = SpannableString(point2Text)
        // Colours characters 83 to 99 of the second point.
        spannablePoint2.setSpan(
            if (isDarkMode(requireActivity()))
                ForegroundColorSpan(Color.parseColor("#7373e5"))
            else
                ForegroundColorSpan(Color.BLUE),
            83, // start
            100, // end
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        tvPoints2.text = spannablePoint2

        // Third point (no highlighting)
        val point3Text = "در مرحله آخر سیستم بصورت خودکار تمامی لغات، اصطلاحات و گرامر های فیلم شما را استخراج میکند و شما میتوانید با لمس لغات معنی کامل جملات را بیابید."
        tvPoints3.text = point3Text

        // Fourth point
        val point4Text = "همچنین در قسمت بخش بخش شما میتوانید تکنیک سایه (تکرار) برای تقویت اسپیکینگ و لیسنینگ خود بهره می برید."
        val spannablePoint4 = SpannableString(point4Text)
        // Colours characters 36 to 54 of the fourth point.
        spannablePoint4.setSpan(
            if (isDarkMode(requireActivity()))
                ForegroundColorSpan(Color.parseColor("#7373e5"))
            else
                ForegroundColorSpan(Color.BLUE),
            36, // start
            55, // end
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        tvPoints4.text = spannablePoint4
    }

    /**
     * findViewById returns null when the layout lacks an id, so each listener is attached only if
     * its view exists.
     */
    fun showWannaContinueDialog(context: Context) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val viewWannaContinue = layoutInflater.inflate(R.layout.dialog_wanna_continue, null)
        bottomSheetDialog.setContentView(viewWannaContinue)

        // The sheet container exists only once the dialog is shown. Making it transparent leaves
        // only the inflated layout's own background visible.
        bottomSheetDialog.setOnShowListener { dialog -> configureBottomSheet(bottomSheetDialog, dialog) }

        val btnActivate = bottomSheetDialog.findViewById<Button>(R.id.btn_activate)
        val btnActivatePart = bottomSheetDialog.findViewById<Button>(R.id.btn_activate_part)
        val btnClose = bottomSheetDialog.findViewById<Button>(R.id.btn_close)
        val ivClose = bottomSheetDialog.findViewById<ImageView>(R.id.iv_close)

        btnActivate?.setOnClickListener { onActivateClicked(bottomSheetDialog) }
        btnActivatePart?.setOnClickListener { onActivatePartClicked(bottomSheetDialog) }
        btnClose?.setOnClickListener { onCloseDialogClicked(bottomSheetDialog) }
        ivClose?.setOnClickListener { dismissDialogOnClick(bottomSheetDialog) }

        bottomSheetDialog.show()
    }

    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog, dialog: DialogInterface) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Continues with the stored film address as the navigation argument.
     */
    private fun onActivateClicked(bottomSheetDialog: BottomSheetDialog) {
        findNavController().navigate(
            SoldadexStep1Directions.toSoldadexPlayer(viewModel.getSavedName())
        )
        bottomSheetDialog.dismiss()
    }

    /**
     * Enters the part flow from user input. Only the film address is carried over, and the other
     * arguments are empty or zero.
     */
    private fun onActivatePartClicked(bottomSheetDialog: BottomSheetDialog) {
        findNavController().navigate(
            SoldadexStep1Directions.toShowTextFilm(
                idFilm = 0L,
                suffix = "",
                uriString = "",
                isSoldadex = true,
                addressFilmSoldadex = viewModel.getSavedName(),
                englishTitle = "",
                persianTitle = ""

            )
        )
        bottomSheetDialog.dismiss()
    }

    /**
     * Declining to continue discards the stored session and refreshes.
     */
    private fun onCloseDialogClicked(bottomSheetDialog: BottomSheetDialog) {
        clearCachedData()
        bottomSheetDialog.dismiss()
    }

    private fun dismissDialogOnClick(dialog: BottomSheetDialog){
        dialog.dismiss()
    }

    private fun navigateBackFromButton() = findNavController().navigateUp()

    private fun navigateBackFromIcon() = findNavController().navigateUp()

    private fun navigateToInstructionSoldadex() {
        findNavController().navigate(SoldadexStep1Directions.toInfoBottomDialog("instruction-soldadex"))
    }

    private fun navigateToSelection() {
        findNavController().navigate(SoldadexStep1Directions.toSoldadexStep2())
    }

    /**
     * Shows the message in the red toast layout, at the bottom, raised by 10 pixels.
     */
    private fun showToast(message: String) {
        val inflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.toast_red, null)

        val text = layout.findViewById<View>(R.id.text) as TextView
        text.text = message

        val toast = Toast(context)

        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }
}
