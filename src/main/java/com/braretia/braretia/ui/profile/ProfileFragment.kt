/*
 * Shows the account screen: on view creation it reads subscription, phone and introducer data
 * through ProfileViewModel, turns the remaining subscription time into a label, and wires each row
 * to a navigation action from ProfileFragmentDirections. Two fragment-result listeners feed data
 * back in. One refreshes the introducer code when a result arrives under "request_key". The other
 * restarts MainActivity in a fresh task when a logout result asks to exit. Window insets become
 * top padding so the content clears the status bar.
 */
package com.braretia.braretia.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.braretia.braretia.R
import com.braretia.braretia.ui.MainActivity
import payment.PaymentUiHelper
import base.BaseFragment
import app.binding.SettingsBinding

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

  val viewModel: ProfileViewModel by viewModels()
  /**
   * _binding is assigned in onViewCreated, and binding throws NullPointerException if it is read
   * before that.
   */
  var _binding: SettingsBinding? = null
  val binding get() = _binding!!

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _binding = SettingsBinding.bind(view)

    // This extension registers on parentFragmentManager with the fragment itself as lifecycle
    // owner. Results are delivered only once the fragment is started, so they arrive after the
    // preference-based setup below and overwrite the code shown there.
    setFragmentResultListener("request_key") { _, bundle ->
      val isUpdated = bundle.getBoolean("is_updated", false)
      // The default makes code empty rather than null when the key is missing, so the !! below
      // does not throw in that case. Both is_updated true and a non-empty code are needed to show
      // it.
      val code = bundle.getString("code", "")
      if (isUpdated && code!!.isNotEmpty()) {
        binding.clCode.visibility = View.VISIBLE
        binding.tvCode.text = code
      }
    }

    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->

      applyInsetsPadding(v, insets)
    }

    // This listener is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
    // added again when the view is recreated.
    parentFragmentManager.setFragmentResultListener(
        "logout_request", viewLifecycleOwner
    ) { key, bundle -> onLogoutRequest(key, bundle) }


    // Forces an insets pass so applyInsetsPadding runs even if insets were dispatched before the
    // listener was set.
    binding.root.requestApplyInsets()

    binding.include.ivDescription.visibility = View.GONE
    val daysLeft = viewModel.getDaysLeft()
    val minutesLeft = viewModel.getMinutesLeft()

    if (viewModel.getSubscriptionType() == 1) {// life time
      binding.tvDaysRemains.text = "مادام العمر"
    } else {
      // Picks the largest unit that fits, using 365-day years and 30-day months. For example, 400
      // days gives 1 year and 1 month (35 / 30), and 365 days falls to the month branch as 12
      // months and 5 days. 45 days gives 1 month and 15 days, and 30 days shows as days.
      binding.tvDaysRemains.text = when {
        daysLeft > 365 -> {
          val year = daysLeft / 365
          val month = (daysLeft % 365) / 30
          "$year سال و $month ماه"
        }

        daysLeft > 30 -> {
          val month = daysLeft / 30
          val day = daysLeft % 30
          "$month ماه و $day روز"
        }

        (daysLeft > 1) -> "$daysLeft روز"
        else -> {
          // At one day or less the label switches to minutesLeft. 130 minutes shows 2 hours,
          // exactly 60 shows 60 minutes, and 1 or 0 shows the no-subscription text.
          if (minutesLeft > 60) {
            val hours = minutesLeft / 60
            "$hours ساعت"
          } else {
            if (minutesLeft > 1) {
              "$minutesLeft دقیقه"
            } else {
              "اشتراک فعال ندارید"
            }
          }
        }
      }


      // The repay text changes from its layout default only when minutesLeft is below 1, whatever
      // daysLeft says, and the subscription-type-1 branch never changes it.
      if (minutesLeft < 1) {
        binding.tvRepay.text = "خرید اشتراک"
      }
    }

    // Without a stored phone number, the plan title takes this slot. Otherwise the label is "+",
    // then the country code, then the number, with no separator.
    if (viewModel.getPhoneNumber().isNullOrEmpty()) {
      binding.tvPhoneNumber.text =
          viewModel.getPlanTitle()
    } else {
      binding.tvPhoneNumber.text = "+${viewModel.getCountryCode()}${viewModel.getPhoneNumber()}"
    }
    if (viewModel.getIntroducerCode().isNullOrEmpty()) {
      binding.clCode.visibility = View.GONE
    } else {
      binding.clCode.visibility = View.VISIBLE
      binding.tvCode.text = viewModel.getIntroducerCode()
    }

    binding.btnExit.setOnClickListener(this::onLogoutClick)
    binding.clSettings.setOnClickListener(this::onSettingsClick)
    binding.clFriends.setOnClickListener(this::onIntroduceClick)
    binding.clContactUs.setOnClickListener(this::onContactUsClick)
    binding.clOrderMusic.setOnClickListener(this::onOrderMusicClick)
    binding.clPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick)
    binding.clFaq.setOnClickListener(this::onFaqClick)
    binding.clAffiliate.setOnClickListener(this::onAffiliateClick)
    binding.clIntroducerCode.setOnClickListener(this::onIntroducerClick)
    binding.btnRepaySubscription.setOnClickListener { onPaymentClick(it) }
    binding.include.ivBack.setOnClickListener { onBackClick(it) }
    binding.clMyPlaylist.setOnClickListener(this::onPlayListClick)
    binding.include.tvTitlePage.text = "حساب کاربری"
  }


  private fun onPlayListClick(it: View?) {
    findNavController().navigate(ProfileFragmentDirections.toPlayListFragment())
  }

  private fun onBackClick(it: View?) {
    findNavController().navigateUp()
  }

  private fun onPaymentClick(it: View?) {
    // A true result from PaymentUiHelper selects the Zarinpal action, otherwise the Myket one.
    val isIran = PaymentUiHelper.shouldUseZarinpal()
    val directions = if (isIran) {
      ProfileFragmentDirections.toZarinpalActivity()
    } else {
      ProfileFragmentDirections.toMyketFragment()
    }
    findNavController().navigate(directions)
  }

  private fun onIntroducerClick(it: View?) {
    // The introducer dialog opens only while no code is stored; once a code exists, an error toast
    // is shown instead.
    if (viewModel.getIntroducerCode().isNullOrEmpty()) {
      findNavController().navigate(ProfileFragmentDirections.toIntroducerDialog())
    } else {
      showErrorToast("شما قبلا کد معرف خود را ثبت کرده اید")
    }
  }


  private fun onAffiliateClick(it: View) {
    findNavController().navigate(ProfileFragmentDirections.toAffiliateFragment())
  }

  private fun onFaqClick(it: View) {
    findNavController().navigate(ProfileFragmentDirections.toFaqFragment())
  }

  private fun onPrivacyPolicyClick(it: View) {
    findNavController().navigate(ProfileFragmentDirections.toWebviewPrivacyPolicyShow())
  }

  private fun onOrderMusicClick(it: View) {
    findNavController().navigate(ProfileFragmentDirections.toOrderMusicFragment())
  }

  private fun onContactUsClick(it: View) {
    findNavController().navigate(ProfileFragmentDirections.toContactUsFragment())
  }

  private fun onIntroduceClick(it: View) {
    findNavController().navigate(ProfileFragmentDirections.toIntroduceFragment())
  }

  private fun onSettingsClick(it: View) {
    findNavController().navigate(ProfileFragmentDirections.toSettingsFragment())
  }

  private fun onLogoutClick(it: View) {
    findNavController().navigate(ProfileFragmentDirections.toLogoutDialog())
  }

  private fun showErrorToast(msg: String) {
    val inflater: LayoutInflater = this.layoutInflater
    // Inflated without a parent, so root layout params from the XML are not applied. The layout
    // needs a TextView with id text, or the cast below throws.
    val layout = inflater.inflate(R.layout.toast_red, null)
    val text = layout.findViewById<View>(R.id.text) as TextView
    text.text = msg
    with(Toast(context)) {
      // Anchored to the bottom with a 10 px upward offset.
      setGravity(Gravity.BOTTOM, 0, 10)
      this.duration = Toast.LENGTH_LONG
      this.view = layout
      show()
    }
  }


  private fun applyInsetsPadding(
    v: View, insets: WindowInsetsCompat
  ): WindowInsetsCompat {
    val systemBarInsets = insets.getInsets(
        WindowInsetsCompat.Type.systemBars()
    )
    // Keeps the existing side padding, replaces the top with the system-bar height and sets the
    // bottom to zero. Returning the insets unconsumed lets child views still receive them.
    v.setPadding(
        v.paddingLeft, systemBarInsets.top, // inject top inset dynamically
        v.paddingRight, 0
    )
    return insets
  }

  private fun onLogoutRequest(key: String, bundle: Bundle) {
    val exit = bundle.getBoolean("exit_key", false)
    // NEW_TASK with CLEAR_TASK discards every activity in the task before MainActivity starts, and
    // finish() closes the current activity as well.
    if (exit) {
      startActivity(Intent(requireContext(), MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      })
      requireActivity().finish()
    }
  }
}
