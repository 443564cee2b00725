/*
 * Shows the screen where a user enters the one-time code sent to a phone number or email, then
 * logs them in with it. onViewCreated reads the account, code and channel flag from the arguments,
 * sets the labels, starts a once-a-second countdown that gates the resend link, and wires the OTP
 * view to onOtpComplete. Each view-model request gets this fragment as its
 * ManageInternetInterface, and those callbacks switch between the waiting, no-internet and main
 * panels. A completed login stores the token and navigates to the main screen.
 */
package com.braretia.braretia.ui.register.activate_code

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import api.ApiService
import app.binding.OtpActivateBinding
import app.repository.ManageInternetInterface
import app.userinfo.AppConfig
import com.braretia.braretia.R
import activation.ActivateCodeFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class ActivateCodeFragment : ActivateCodeFragmentBase(R.layout.fragment_activate_code), ManageInternetInterface {
    companion object
    private var _binding: OtpActivateBinding? = null
    var account = ""
    private var verificationCode = ""
    private var isPhone = true
    /**
     * Throws IllegalStateException if read before onViewCreated assigns _binding.
     */
    val binding get() = checkNotNull(_binding)
    val viewModel: ActivateCodeViewModel by viewModels()

    /**
     * Seconds left before a resend is allowed; each timer tick lowers it by one, and
     * onResendClicked sets it back to 90.
     */
    var countdown = 90
    private var timer = Timer()


    /**
     * Inflates the red toast layout for the message; if anything in that throws, it falls back to
     * a plain long system toast.
     */
    private fun showToast(message: String) {
        try {
            val inflater = layoutInflater
            val layout: View = inflater.inflate(R.layout.toast_red, null)
            val text = layout.findViewById<TextView>(R.id.text)
            text.text = message
            val toast = Toast(requireContext())
            toast.setGravity(Gravity.BOTTOM, 0, 10)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        } catch (e: Exception) {
            Toast.makeText(requireContext(),message, Toast.LENGTH_LONG).show()
        }
    }


    private fun onBackClicked(v: View?) {
        findNavController().navigateUp()
    }

    private fun onResendClicked(v: View?) {
        // Resend is allowed once the countdown is at 1 or 0. Resetting it to 90 is enough to
        // restart the on-screen count because the same timer keeps ticking.
        if (countdown <= 1) {
            countdown = 90
            requestCode()
        }
        else showToast("برای ارسال مجدد کد باید زمان به پایان برسد")
    }

    /**
     * Phone accounts go through verifyPhoneCode with the stored code and other accounts through
     * sendEmailCode. The observers are empty, so only the ManageInternetInterface callbacks show
     * the outcome.
     */
    fun requestCode() {
         if (isPhone)
            viewModel.verifyPhoneCode(code = verificationCode, phone = account, this).observe(viewLifecycleOwner){

            }
        else
            viewModel.sendEmailCode(email = account, this).observe(viewLifecycleOwner){

            }
    }

    /**
     * When the result has non-null data, this builds an AppConfig from 1, the account, blank
     * strings and the returned api_token. It then saves it, puts the token in
     * ApiService.sharedValue and navigates to the main fragment. Any exception in these steps is
     * only logged, so the user stays on this screen.
     */
    private fun onOtpComplete(otp: String) {
        if (isPhone) viewModel.loginWithPhone(phone = account, code = otp,
            internetInterface = this).observe(viewLifecycleOwner){
            try {
                if(it?.data != null){
                    val u = AppConfig(1, account, "", "", "", "", "", "", "", it.data.api_token)
                    viewModel.saveUser(u)
                    ApiService.sharedValue = it.data.api_token
                    findNavController().navigate(ActivateCodeNavigation.toMainFragmentAction())
                    Log.i("ActivateCode", "GMAIL" + it.data.phone_number)
                }
            }catch (e:Exception){
                Log.i("ActivateCode", e.toString())
            }


        }
        else {
            Log.i("ActivateCode", "GMAIL_out: $account")
            // Same steps as the phone branch, but through loginWithEmail.
            viewModel.loginWithEmail(email = account, code = otp,
                internetInterface = this).observe(viewLifecycleOwner){
                try {
                    if(it?.data != null){
                        Log.i("ActivateCode", "GMAIL_in: ${it?.data}")
                        val u = AppConfig(1, account, "", "", "", "", "", "", "", it.data.api_token)
                        viewModel.saveUser(u)
                        ApiService.sharedValue = it.data.api_token
                        findNavController().navigate(ActivateCodeNavigation.toMainFragmentAction())
                    }
                }catch (e:Exception){
                    Log.i("ActivateCode", e.toString())
                }


            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further countdown ticks once the view is gone.
        timer.cancel()
        timer.purge()
    }


    /**
     * While a request is in flight, only the waiting panel is visible.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = OtpActivateBinding.bind(view)
        // The account is read from the "phone" argument in both the phone and email flows;
        // is_phone alone picks the channel.
        account = arguments?.getString("phone", "")?.toString().toString()
        verificationCode = arguments?.getString("code", "")?.toString().toString()
        isPhone = arguments?.getBoolean("is_phone").let { it!! }
        if (isPhone) {
            binding.change.text = "تغییر شماره موبایل"
            binding.tvInputActivate2.text = "کد ارسال شده به شماره"
        } else {
            binding.change.text = "تغییر ایمیل"
            binding.tvInputActivate2.text = "کد ارسال شده به ایمیل"
        }

        // Shows the received code and the account joined with no separator.
        binding.tvInputActivate3.text = verificationCode + account

        binding.change.setOnClickListener { onBackClicked(it) }
        binding.tvGetCodeAgain.setOnClickListener { onResendClicked(it) }

        try {
            timer = Timer()
            // Ticks every 1000 ms, starting at once. TimerTask runs on a background thread, so
            // each tick posts to the main looper before it touches views. Starting from 90, the
            // label counts 89, 88 and so on down to 0 after 90 ticks, then shows the resend text.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        if (countdown > 0) {
                            countdown--
                            binding.tvGetCodeAgain.text = countdown.toString() +" "+ "ثانیه تا دریافت مجدد کد "
                        } else {
                            binding.tvGetCodeAgain.setText("دریافت مجدد کد")
                        }
                    }
                }
            }, 0, 1000)
        } catch (_:Exception){}

        // The finished code goes straight to onOtpComplete, and the channel is chosen there.
        binding.otpView.setOtpCompletionListener {
            onOtpComplete(it)
        }
    }

    /**
     * Brings the main panel back and shows the comment as a red toast.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        showToast(comment)
    }
    /**
     * Only the no-internet panel stays visible.
     */
    override fun onNoInternet() {
        binding.layoutNoInternet.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
    }
    override fun onSuccess() {
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }


}
