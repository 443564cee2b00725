package com.braretia.braretia.ui.register.login

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import api.ApiService
import app.binding.LoginBinding
import app.repository.ManageInternetInterface
import app.userinfo.AppConfig
import base.BaseFragment
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.braretia.braretia.R
import country.CountryData
import country.CountryFormatter
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment(R.layout.fragment_login), ManageInternetInterface {

    private var _binding: LoginBinding? = null
    private val viewModel: LoginViewModel by viewModels()

    private val binding: LoginBinding get() = _binding!!


    companion object {
        /**
         * Held in the companion object, so the chosen country is shared by every instance and
         * outlives this fragment; it is set from outside through setSelectedCountry and is lost
         * when the process dies.
         */
        private var selectedCountry: CountryData = CountryData("Iran", 98, "IR", "IRN")

        fun setSelectedCountry(country: CountryData) {
            selectedCountry = country
        }
    }

    private fun showToast(title: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_red, null)

        val toastText = layout.findViewById<TextView>(R.id.text)
        toastText.text = title

        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = LoginBinding.bind(view)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While the loading overlay is visible, back only hides it and shows the form
                    // again, and the pending request keeps running.
                    if (binding.layoutWaiting.root.visibility == View.VISIBLE) {
                        binding.layoutWaiting.root.visibility = View.INVISIBLE
                        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
                        binding.clMainVisible.visibility = View.VISIBLE

                    } else {
                        // disabled while delegating so the dispatcher does not call this callback again
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        // Re-enabled afterwards so the next back press is handled here again.
                        isEnabled = true
                    }
                }
            })
        // The country is read once, when the view is created; a later setSelectedCountry call only
        // shows up the next time the view is built.
        binding.tvCode.text = "${CountryFormatter.format(selectedCountry.summarize_2)} +${selectedCountry.code}"

        binding.apply {
            tvPrivacy.setOnClickListener {
                findNavController().navigate(LoginFragmentDirections.toRegister())
            }
            tvBackup.setOnClickListener {
                findNavController().navigate(LoginFragmentDirections.toLogin())
            }

            btnGoogleSignIn.setOnClickListener {
                startGoogleSignIn()
            }
            etPhone.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tvPhone.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorBlueVeryHeavy)
                    )
                    constraintLayout.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_textinputlayout_blue
                    )
                } else {
                    binding.tvPhone.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                    constraintLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_textinputlayout)
                }
            }
            tvCode.setOnClickListener {
                // A navigation failure here, such as a repeated tap after the destination has
                // already changed, is ignored.
                try {
                    findNavController().navigate(LoginFragmentDirections.toHelp())
                } catch (_: Exception) {
                }
            }
            flLoginGoogle.setOnClickListener {
                findNavController().navigate(LoginFragmentDirections.toTerms())
            }
            flLogin.setOnClickListener {
                var number = etPhone.text.toString()
                val code = "+" + selectedCountry.code

                val text = if (number.isEmpty()) {
                    "شماره تماس خود را وارد نمایید"
                } else if (number.length < 7 || number.length > 12) {
                    "شماره تماس نمی تواند کمتر از هفت رقم و بیشتر از دوازده رقم باشد"
                } else {
                    try {
                        // Only one leading zero is dropped, so "09123456789" is sent as
                        // "9123456789"; a number of 7 to 12 characters can therefore reach the
                        // server with 6 to 11 digits.
                        number = number.removePrefix("0")
                    } catch (_: Exception) {
                    }

                    // A new observer is added on every tap that passes validation, and each one
                    // stays attached for the life of the view.
                    viewModel.sendVerificationCode(code, number, this@LoginFragment)
                        .observe(viewLifecycleOwner) {
                            try {
                                // Navigation happens only when the response carries a non-null
                                // message; a null response or null message leaves the screen where
                                // it is.
                                if (it?.message != null)
                                    findNavController().navigate(
                                        LoginFragmentDirections.toVerify(
                                            number = number, country = code, true
                                        )
                                    )
                            } catch (_: Exception) {
                            }
                        }
                    // Returning here skips the toast below, so the toast only shows one of the two
                    // validation messages.
                    return@setOnClickListener
                }
                showToast(text)
            }
        }
    }

    /**
     * showLoading, showNoInternet, onError and showContent each make exactly one of the three
     * layers visible, and the back handler relies on that.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.root.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
    }

    override fun onNoInternet() {
        binding.layoutNoInternet.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.root.visibility = View.INVISIBLE
    }
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        showToast(comment)
    }

    override fun onSuccess() {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }

    /**
     * The AppConfig is built with a fixed 1, the email, seven empty strings and the API token; the
     * token is saved and also set on ApiService.holder before navigating, so requests on the home
     * screen carry it.
     */
    fun loginWithGoogle(email: String, idToken: String) {
        viewModel.loginWithGoogle(idToken, this).observe(viewLifecycleOwner) { verify ->
            if (verify?.data != null) {
                try {
                    val newUser = AppConfig(
                        1, email,
                        "", "", "", "", "", "", "",
                        verify.data.api_token
                    )
                    viewModel.saveUser(newUser)
                    ApiService.holder.setToken(verify.data.api_token)
                    // An exception from navigation, for example when the fragment is no longer the
                    // current destination, is logged and not shown to the user.
                    findNavController().navigate(LoginFragmentDirections.toHome())
                } catch (e: Exception) {
                    Log.i("ActivateCode", e.toString())
                }
            }
        }
    }

    private val googleClientId =
        "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"


    /**
     * The loading overlay is shown before the credential request, and every path below hides it
     * again, including cancellation and unexpected exceptions.
     */
    private fun startGoogleSignIn() {
        // نمایش لودینگ
        binding.layoutWaiting.root.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE

        val context = requireContext()
        val credentialManager = CredentialManager.create(context)

        // ساختن گزینه‌های ورود گوگل
        val googleIdOption = GetGoogleIdOption.Builder().setFilterByAuthorizedAccounts(false)
            .setServerClientId(googleClientId).setAutoSelectEnabled(false).build()

        val request = GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build()

        // اجرای درخواست در CoroutineScope مربوط به LifecycleOwner
        lifecycleScope.launch {
            try {
                // getCredential suspends until the user chooses an account or dismisses the sheet;
                // cancellation gets its own catch below so it does not show an error toast.
                val result = credentialManager.getCredential(
                    context = requireContext(), request = request
                )

                when (val credential = result.credential) {
                    is CustomCredential -> {
                        // Only a Google ID token credential is accepted; any other
                        // CustomCredential type is logged and the form is shown again.
                        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(
                                credential.data
                            )

                            val idToken = googleIdTokenCredential.idToken
                            // For this credential type, id is the account email, and it is passed
                            // on as the user's email.
                            val email = googleIdTokenCredential.id
                            val displayName = googleIdTokenCredential.displayName
                            val profilePictureUri = googleIdTokenCredential.profilePictureUri

                            // The form is shown again before loginWithGoogle, so the server call's
                            // own loading callbacks start from a visible form.
                            binding.layoutWaiting.root.visibility = View.INVISIBLE
                            binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
                            binding.clMainVisible.visibility = View.VISIBLE
                            loginWithGoogle(email, idToken)
                        } else {
                            binding.layoutWaiting.root.visibility = View.INVISIBLE
                            binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
                            binding.clMainVisible.visibility = View.VISIBLE
                            Log.e("GoogleSignIn", "نوع Credential نامعتبر است")
                        }
                    }

                    else -> {
                        // پنهان کردن لودینگ
                        binding.layoutWaiting.root.visibility = View.INVISIBLE
                        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
                        binding.clMainVisible.visibility = View.VISIBLE
                        Log.e("GoogleSignIn", "نوع Credential نامعتبر است")
                    }
                }
            } catch (e: GetCredentialCancellationException) {
                Log.d("GoogleSignIn", "کاربر ورود را لغو کرد")

                // پنهان کردن لودینگ

                binding.layoutWaiting.root.visibility = View.INVISIBLE
                binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
                binding.clMainVisible.visibility = View.VISIBLE
            } catch (e: GetCredentialException) {
                Log.e("GoogleSignIn", "خطا در احراز هویت: ${e.message}", e)

                binding.layoutWaiting.root.visibility = View.INVISIBLE
                binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
                binding.clMainVisible.visibility = View.VISIBLE

                Toast.makeText(requireContext(), "خطا در ورود: ${e.message}", Toast.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
                binding.layoutWaiting.root.visibility = View.INVISIBLE
                binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
                binding.clMainVisible.visibility = View.VISIBLE
            }
        }
    }
}
