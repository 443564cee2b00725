/*
 * Shows the support contact details held by the view model and turns each row into an intent that
 * opens the matching app, link, dialer or messaging screen. The view model's getters are read once
 * to fill the text fields and again inside each click handler, so every tap rebuilds its link from
 * the current values. The Instagram and Telegram profile rows first try an intent limited to the
 * app's package and, if no activity can take it, resend the same link without a package. The
 * channel row shows a toast instead, and WhatsApp checks for the installed package before opening
 * a web link.
 */
package com.braretia.braretia.ui.contact_us

import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ContactLinksBinding
import com.braretia.braretia.R
import base.BaseFragment

class ContactUsFragment : BaseFragment(R.layout.fragment_contact_us) {

    private val viewModel by viewModels<ContactUsViewModel>()
    private var _binding: ContactLinksBinding? = null
    /**
     * Throws if used before onViewCreated assigns _binding, so every access must come after that
     * point.
     */
    private val binding get() = _binding!!

    private val emptyString = ""

    private val playerString = "player_string"
    private val pauseString = "pause_string"
    private val deleteString = "delete_string"
    private val stateString = "state_string"
    private val finishDownload = "finish_download"

    private val instagramPackage = "com.instagram.android"
    private val telegramPackage = "org.telegram.messenger"

    private val twitterUrl = "https://twitter.com/"
    private val facebookUrl = "https://facebook.com/"
    private val instagramUrl = "http://instagram.com/"
    private val telegramUrlPrefix = "http://telegram.me/"
    private val telegramWebUrl = "https://t.me/"
    private val pdfReaderPackage = "com.mpt.pdfreader"

    private val typeFileKey = "typeFile"
    private val countdownString = "countdown_string"
    private val countdownFinishString = "countdownfinish_string"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ContactLinksBinding.bind(view)
        binding.lToolbar.ivBack.setOnClickListener { navigateUp(it) }
        binding.lToolbar.ivDescription.visibility = View.GONE
        binding.lToolbar.tvTitlePage.text = "ارتباط با پشتیبانی"

        // Handles get an "@" prefix and phone numbers a "+" prefix, e.g. an id of "support" is
        // shown as "@support".
        binding.tvInstagramPage.text = "@${viewModel.instagramId}"
        binding.tvChannelTelegram.text = "@${viewModel.telegramId}"

        binding.tvMessageWhatsapp.text = "+${viewModel.whatsAppPhone}"
        binding.messageTelegram.text = "+${viewModel.supportPhone}"
        binding.tvSms.text = "+${viewModel.smsPhone}"

        binding.tvCall.text = "+${viewModel.callPhone}"

        binding.clInstagram.setOnClickListener { openInstagram(it) }
        binding.clChannelTelegram.setOnClickListener { openTelegram(it) }
        binding.clTelegram.setOnClickListener { openTelegramChannel(it) }
        binding.clWhatsapp.setOnClickListener { openWhatsApp(it) }
        binding.clPhoneNumber.setOnClickListener { dialPhone(it) }
        binding.clMessage.setOnClickListener { sendSms(it) }
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun openInstagram(it: View) {
        val uri: Uri = Uri.parse("$instagramUrl${viewModel.instagramId}")
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Limiting the intent to one package makes startActivity throw
            // ActivityNotFoundException when that app is missing, which sends control to the catch
            // block.
            setPackage(instagramPackage)
        }
        try {
            startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            // This intent has no package, so the system may resolve the same link with any
            // handler, such as a browser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$instagramUrl${viewModel.instagramId}")))
        }
    }

    private fun openTelegram(it: View) {
        val likeIng = Intent(Intent.ACTION_VIEW)
        likeIng.data = Uri.parse("$telegramUrlPrefix${viewModel.telegramId}")
        // This works like openInstagram: the app is tried first, then the plain telegram.me link.
        likeIng.setPackage(telegramPackage)
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$telegramUrlPrefix${viewModel.telegramId}")))
        }
    }

    private fun openTelegramChannel(it: View) {
        try {
            // This link uses the t.me base with telegramChannel, while the other Telegram row uses
            // telegramId.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$telegramWebUrl${viewModel.telegramChannel}"))
            intent.setPackage("org.telegram.messenger")
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Telegram app is not installed", Toast.LENGTH_LONG).show()
        }
    }

    private fun openWhatsApp(it: View) {
        // The stored number gets the same "+" prefix shown in tvMessageWhatsapp.
        openWhatsAppChat("+${viewModel.whatsAppPhone}")
    }

    private fun dialPhone(it: View) {
        val countryCode = "+"
        val phoneNumber = "${viewModel.callPhone}"
        // For example, a stored "989121234567" becomes "+989121234567".
        val fullNumber = countryCode + phoneNumber

        // ACTION_DIAL only fills in the dialer and does not place the call; Uri.fromParts encodes
        // the number as the scheme-specific part.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", fullNumber, null))
        startActivity(intent)
    }

    private fun sendSms(it: View) {
        val countryCode = "+"
        val phoneNumber = "${viewModel.smsPhone}"
        val fullNumber = countryCode + phoneNumber

        // A view intent on the sms scheme opens a messaging app addressed to fullNumber.
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", fullNumber, null))
        startActivity(intent)
    }

    fun openWhatsAppChat(toNumber: String) {
        val url = "https://api.whatsapp.com/send?phone=$toNumber"
        try {
            // Looks up the WhatsApp package first; if it is missing the link is opened in the catch block
            requireContext().packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            // This intent sets no package, so in both branches the system resolves the same URL.
            // Only the exception type decides which branch runs.
            requireContext().startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
        } catch (e: PackageManager.NameNotFoundException) {
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
