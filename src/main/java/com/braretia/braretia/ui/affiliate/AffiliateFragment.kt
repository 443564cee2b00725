package com.braretia.braretia.ui.affiliate

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import api.ApiService
import base.BaseFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.affiliant.profile.Data
import app.binding.ReferralProfileBinding
import app.repository.ManageInternetInterface

/**
 * Shows either the no-profile view or the profile view with code and link, and implements the
 * loading, no-internet, error and content states that the repository drives.
 */
class AffiliateFragment : BaseFragment(R.layout.fragment_affiliate),
    ManageInternetInterface {

    private var binding: ReferralProfileBinding? = null
    /**
     * Throws IllegalStateException if used while binding is null; binding is set in onViewCreated
     * and is never cleared here.
     */
    private val boundBinding get() = checkNotNull(binding)

    private val viewModel by viewModels<AffiliateViewmodel>()

    var profileData: Data? = null

    val pwaBaseUrl = "https://pwa.app.example/affiliate/"

    private val loginBaseUrl = "https://affiliate.app.example/login/"

    private val testBaseUrl = "https://pwatest.app.example/affiliate/"


    fun openUrl(context: Context, url: String) {
        try {
            val finalUrl =
                if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
            val uri = Uri.parse(finalUrl)

            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            val chooser = Intent.createChooser(browserIntent, "باز کردن لینک با:")

            // The new-task flag lets the chooser start even when the given context is not an
            // Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)

        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "برنامه‌ای برای باز کردن این لینک یافت نشد.",
                Toast.LENGTH_SHORT
            ).show()
        } catch (_: Exception) {
            Toast.makeText(
                context,
                "خطا در باز کردن لینک",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    fun shareText(context: Context, text: String, subject: String? = null) {
        try {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                // The subject extra is added only when a subject is supplied.
                subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            }
            val chooser = Intent.createChooser(sendIntent, "اشتراک‌گذاری با:")
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(context, "برنامه‌ای برای اشتراک‌گذاری یافت نشد", Toast.LENGTH_SHORT)
                .show()
        } catch (_: Exception) {
            Toast.makeText(context, "خطا در اشتراک‌گذاری", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showCommissionPercent(percentFromServer: Int) {
        // Clamps the server value so the message never shows a figure outside 0 to 100, for
        // example 150 becomes 100 and -5 becomes 0.
        val percent = percentFromServer.coerceIn(0, 100)

        val msg =
            "برای دعوت کاربران به ثبت نام در آوانگار، از لینک زیر استفاده نمایید. با ثبت نام دوستان شما از لینک زیر در آوانگار و خرید اشتراک مادام العمر توسط آن ها " +
                    "$percent درصد از مبلغ اشتراک، به عنوان درآمد به حساب شما افزوده خواهد شد."

        val sp = SpannableString(msg)
        // Finds the first occurrence of the number's text in the message; the sentence before it
        // holds no digits, so this is the inserted percent.
        val start = msg.indexOf(percent.toString())
        // Leaves the message uncoloured if the number is not found, instead of passing a negative
        // start to setSpan.
        if (start >= 0) {
            sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.light_mode_primary)),
                start,
                start + percent.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        boundBinding.tvReferralInfo.text = sp
    }

    private fun loadAffiliateProfile() {
        // Called again after each successful edit, so another observer is attached to whatever
        // LiveData the repository returns for that call.
        viewModel.observeAffiliateProfile(this)
            .observe(viewLifecycleOwner) { apiResponse ->
                profileData = apiResponse.data
                // A response without data means no profile exists yet; the agreement and create
                // flow is shown instead.
                if (profileData == null) {
                    boundBinding.clNoProfile.isVisible = true
                    boundBinding.clHasProfile.isVisible = false
                    // The no-profile text comes from the stored preference rather than from the
                    // response.
                    val base = viewModel.getPreferenceValue()
                    boundBinding.tvText.text = base

                } else {
                    boundBinding.clNoProfile.isVisible = false
                    boundBinding.clHasProfile.isVisible = true
                    showCommissionPercent(checkNotNull(profileData).commission_rate)
                    boundBinding.tvCode.text = checkNotNull(profileData).code
                    boundBinding.tvLink.text = pwaBaseUrl + checkNotNull(profileData).code
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReferralProfileBinding.bind(view)
        boundBinding.toolbar.tvTitlePage.text = "کسب درآمد"
        // The add-profile dialog reports back under this key; the profile is reloaded only when it
        // sets is_updated to true.
        setFragmentResultListener("request_key") { _, bundle ->
            val isUpdated = bundle.getBoolean("is_updated", false)
            if (isUpdated) {
                loadAffiliateProfile()
            }
        }
        boundBinding.toolbar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        boundBinding.toolbar.ivDescription.visibility = View.GONE

        // Matches the button to the checkbox's current state before the listener exists, so a
        // restored checked state still enables it.
        boundBinding.btnCreateProfile.isEnabled = boundBinding.checkAgreement.isChecked
        boundBinding.checkAgreement.setOnCheckedChangeListener { _, isChecked ->
            boundBinding.btnCreateProfile.isEnabled = isChecked
        }
        boundBinding.btnCreateProfile.setOnClickListener {
            findNavController().navigate(AffiliateActions.createAddProfileAction())
        }
        loadAffiliateProfile()
        boundBinding.ivCopyCode.setOnClickListener {
            // Each action below needs a loaded profile with a non-empty code, because the code
            // alone or the base plus code is what gets copied, opened or shared.
            if (profileData != null && checkNotNull(profileData).code.length > 0) {
                copyToClipboard(checkNotNull(profileData).code, requireContext(), true)
            }
        }

        boundBinding.ivCopyLink.setOnClickListener {
            if (profileData != null && checkNotNull(profileData).code.length > 0) {
                copyToClipboard(pwaBaseUrl + checkNotNull(profileData).code, requireContext(), false)
            }
        }

        boundBinding.btnLanding.setOnClickListener {
            if (profileData != null && checkNotNull(profileData).code.length > 0) {
                openUrl(requireContext(), pwaBaseUrl + checkNotNull(profileData).code)
            }
        }

        boundBinding.btnShareLink.setOnClickListener {
            if (profileData != null && checkNotNull(profileData).code.length > 0) {
                shareText(
                    requireContext(),
                    pwaBaseUrl + checkNotNull(profileData).code,
                    "دگیری زبان انگلیسی با دوره-اپلیکیشن آوانگار\n" +
                            "' +\n" +
                            "بصورت کاملا خودآموز، در هر زمان و در هر مکانی انگلیسی یاد بگیرید.\n" +
                            "' +\n" +
                            "جهت آشنایی بیشتر با دوره لینک زیر رو باز کن و رایگان شروع کن"
                )
            }
        }

        boundBinding.btnGoPanel.setOnClickListener {
            openUrl(requireContext(), loginBaseUrl + ApiService.holder.getReferralPath())
        }
    }


    override fun onRequestStarted() {
        boundBinding.layoutWaiting.pbUpload.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the layout's size while loading.
        boundBinding.clMainVisible.visibility = View.INVISIBLE
        boundBinding.layoutNoInternet.efforButton.visibility = View.INVISIBLE

    }

    override fun onNoInternet() {
        boundBinding.layoutNoInternet.efforButton.visibility = View.VISIBLE
        boundBinding.clMainVisible.visibility = View.INVISIBLE
        boundBinding.layoutWaiting.pbUpload.visibility = View.INVISIBLE

    }

    override fun onError(reason: Int, comment: String) {
        boundBinding.layoutWaiting.pbUpload.visibility = View.INVISIBLE
        boundBinding.layoutNoInternet.efforButton.visibility = View.INVISIBLE
        boundBinding.clMainVisible.visibility = View.VISIBLE
        // The server's comment text is shown to the user as is, and the main content stays
        // visible.
        Toast.makeText(context, comment, Toast.LENGTH_LONG).show()

    }

    private fun showGreenToast(message: String) {
        val layout = layoutInflater.inflate(R.layout.toast_green, null)

        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message

        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        // Uses the deprecated custom toast view so that the green layout is shown.
        toast.view = layout
        toast.show()
    }

    override fun onSuccess() {
        boundBinding.layoutWaiting.pbUpload.visibility = View.INVISIBLE
        boundBinding.layoutNoInternet.efforButton.visibility = View.INVISIBLE
        boundBinding.clMainVisible.visibility = View.VISIBLE

    }

    fun copyToClipboard(text: CharSequence, context: Context, isCode: Boolean) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        val feedback = if (isCode) "کد شما با موفقیت کپی شد" else "لینک شما با موفقیت کپی شد"
        showGreenToast(feedback)
    }

}
