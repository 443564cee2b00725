/*
 * Shows the user's referral code. It sets up the toolbar, then observes the introduction data from
 * IntroduceViewmodel and writes the code into tvCode. The share and copy buttons are wired inside
 * the observer, so each click uses the latest code. Sharing sends an invitation text that ends
 * with the code, through an ACTION_SEND chooser. The store link in that text depends on which
 * PaymentUiHelper version check passes. Copying puts the code on the clipboard and shows a green
 * custom toast. The ManageInternetInterface callbacks switch between the waiting, no-internet and
 * main content views.
 */
package com.braretia.braretia.ui.introduce

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.CodeShareBinding
import app.repository.ManageInternetInterface
import payment.PaymentUiHelper
import base.BaseFragment
import com.braretia.braretia.R

class IntroduceFragment : BaseFragment(R.layout.fragment_introduce), ManageInternetInterface {
    private var _binding: CodeShareBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!


    /**
     * The ViewModel is scoped to this fragment, so it survives configuration changes but not
     * leaving the screen.
     */
    private val viewModel: IntroduceViewmodel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = CodeShareBinding.bind(view)
        binding.lToolbar.tvTitlePage.text = "معرفی به دوستان"

        binding.lToolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.lToolbar.ivDescription.visibility = View.GONE

        // Replaces indices 3 to 5 with three asterisks, so "abcdefgh" becomes "abc***gh". A string
        // shorter than 6 characters makes replaceRange throw, and the input is then returned
        // unchanged.
        fun maskPhoneNumber(phoneNumber: String): String {

            return try {
                phoneNumber.replaceRange(3, 6, "***")

            } catch (e: Exception) {
                phoneNumber
            }
        }

        val data = viewModel.getIntroduction()
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // new emission sets the click listeners again with the newest data.
        data.observe(viewLifecycleOwner) {
            maskPhoneNumber(it.data.phone_number)


            binding.tvCode.text = it.data.code_introduce

            // When neither version check is true, tapping share does nothing.
            binding.ivShare.setOnClickListener { view ->
                if (PaymentUiHelper.isDirectVersion())
                    shareText(
                        "سلام دوست عزیز:\n" +
                                "شما به اپلیکیشن آواکو (آموزش زبان انگلیسی با آهنگ، فیلم و پادکست) معرفی شده اید. از طریق لینک زیر میتوانید اپلیکیشن را دانلود و نصب کنید\n" +
                                "\n" +
                                "https://app-download.example\n" +
                                "\n" +
                                "ثبت کد معرف از قسمت حساب کاربری داخل اپلیکیشن فراموش نشه\n"
                                + it.data.code_introduce
                    )

                else if (PaymentUiHelper.isMyketVersion())
                    shareText(
                        "سلام دوست عزیز:\n" +
                                "شما به اپلیکیشن آواکو (آموزش زبان انگلیسی با آهنگ، فیلم و پادکست) معرفی شده اید. از طریق لینک زیر میتوانید اپلیکیشن را دانلود و نصب کنید\n" +
                                "\n" +
                                "https://myket.ir/app/YOUR_APP_ID\n" +
                                "\n" +
                                "ثبت کد معرف از قسمت حساب کاربری داخل اپلیکیشن فراموش نشه\n"
                                + it.data.code_introduce
                    )

            }
            binding.ivCopy.setOnClickListener { view ->
                copyToClipboard(it.data.code_introduce, requireContext())
            }


        }
    }

    /**
     * The whole message is also used as the chooser title.
     */
    fun shareText(shareBody: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"

        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, shareBody))
    }

    /**
     * The layout is inflated with no parent, so root layout params from the XML are dropped. The
     * toast sits 10 pixels above the bottom edge.
     */
    private fun showGreenToast(msg: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.toast_green, null
        )
        val text = layout.findViewById<TextView>(R.id.text)
        text.text = msg
        with(Toast(context)) {
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    /**
     * The clip is stored as plain text under the label "label". The green confirmation toast then
     * appears through showGreenToast.
     */
    fun copyToClipboard(text: CharSequence, context: Context) {
        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = android.content.ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        showGreenToast("کد معرفی شما با موفقیت کپی شد")
    }


    /**
     * Only one of the three views is shown at a time. The hidden content stays INVISIBLE, so the
     * layout does not shift when it returns.
     */
    override fun onRequestStarted() {
        binding.waiting.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.noInternet.rootView.visibility = View.INVISIBLE
    }

    override fun onNoInternet() {
        binding.noInternet.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.waiting.rootView.visibility = View.INVISIBLE
    }

    /**
     * The main content is shown again, and only the comment text reaches the user, as a long
     * Toast.
     */
    override fun onError(reason: Int, comment: String) {
        binding.waiting.rootView.visibility = View.INVISIBLE
        binding.noInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        val text: CharSequence = comment

        val duration = Toast.LENGTH_LONG

        val toast = Toast.makeText(context, text, duration)
        toast.show()
    }

    override fun onSuccess() {
        binding.waiting.rootView.visibility = View.INVISIBLE
        binding.noInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }

}
