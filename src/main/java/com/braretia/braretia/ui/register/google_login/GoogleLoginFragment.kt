/*
 * A screen where the user signs in with an email address. It checks the typed address, asks
 * GoogleLoginViewModel to send a code, and opens the activation-code screen once the returned
 * LiveData emits a result whose message is not null. The fragment passes itself as the
 * ManageInternetInterface, so the request-state callbacks switch between the waiting, no-internet
 * and main layers. The binding is only set in onViewCreated, so no binding access may come before
 * that point.
 */
package com.braretia.braretia.ui.register.google_login

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.binding.LoginBinding2
import com.braretia.braretia.R
import app.repository.ManageInternetInterface

class GoogleLoginFragment : BaseFragment(R.layout.fragment_google_login), ManageInternetInterface {

    val viewModel by viewModels<GoogleLoginViewModel>()
    var _binding: LoginBinding2? = null
    /**
     * The getter force-unwraps _binding, so reading it before onViewCreated assigns it throws a
     * NullPointerException.
     */
    val binding: LoginBinding2
        get() = _binding!!

    /**
     * Inflates the red toast layout, puts the message into its R.id.text view, and shows it near
     * the bottom, 10 pixels up, for the long duration.
     */
    private fun showToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_red, null)
        val txt = layout.findViewById<TextView>(R.id.text)
        txt.text = message
        Toast(context).apply {
            setGravity(
                Gravity.BOTTOM,
                0,
                10
            )
            duration=Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    private fun navigateToLogin(view: View) {
        this.findNavController().navigate(
            GoogleLoginFragmentDirections.actionToLogin()
        )
    }

    private fun navigateToPrivacyPolicy(view: View) {
        this.findNavController().navigate(
            GoogleLoginFragmentDirections.actionToPrivacyPolicy()
        )
    }
    private fun navigateToContactUs(view: View) {
        this.findNavController().navigate(
            GoogleLoginFragmentDirections.actionToContactUs()
        )
    }

    /**
     * A focused field gets a blue label and a blue outlined background; losing focus puts back the
     * black label and the plain background.
     */
    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.tvPhone.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlueVeryHeavy)
            )
            binding.constraintLayout.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_textinputlayout_blue
            )
        } else if (!hasFocus) {
            binding.tvPhone.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack)
            )
            binding.constraintLayout.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_textinputlayout
            )
        }
    }

    /**
     * Has three outcomes: empty input shows the first toast and stops, a valid address starts the
     * request, and anything else falls through to the invalid-address toast. For example, "abc" is
     * not empty but fails the pattern, so it reaches that last toast.
     */
    private fun onSubmitClick(view: View) {
        val email = binding.etPhone.text.toString()
        if (email.isEmpty()) {
            showToast("ایمیل خود را وارد کنید")
            return
        }
        if (isValidEmail(email)) {
            // Each click observes a new LiveData. It only navigates when the emitted StSms has a
            // non-null message. It passes an empty code and isPhone false, so the next screen
            // treats the value as an email. Any exception thrown while navigating is swallowed.
            viewModel.sendEmailCode(email = email, this).observe(viewLifecycleOwner) { pId ->
                try {
                    if (pId?.message != null) {
                        this.findNavController().navigate(
                            GoogleLoginFragmentDirections.actionToActivateCode(
                                phone = email,
                                code = "",
                                isPhone = false
                            )
                        )
                    }
                } catch (_: Exception) {
                }
            }
            return
        }
        showToast("ایمیل نامعتبر است")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must happen before the listeners below are set, because each listener reaches
        // views through binding.
        _binding = LoginBinding2.bind(view)

        binding.flLoginGoogle.setOnClickListener {
            navigateToLogin(it)
        }

        binding.tvPrivacy.setOnClickListener {
            navigateToPrivacyPolicy(it)
        }

        binding.tvBackup.setOnClickListener {
            navigateToContactUs(it)
        }

        binding.etPhone.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            onEmailFocusChanged(v, hasFocus)
        }

        binding.flLogin.setOnClickListener {
            onSubmitClick(it)
        }
    }

    /**
     * Each of these four callbacks leaves exactly one layer visible: the waiting layer, the
     * no-internet layer, or the main content.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
    }

    override fun onNoInternet() {

        binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
    }

    override fun onSuccess() {

        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }

    /**
     * Restores the main content the same way onSuccess does, then shows the comment text as a red
     * toast.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE

        showToast(comment)
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }
}
