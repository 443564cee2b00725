/*
 * Runs the splash screen: it shows the installed version, sends users whose intro flag is false to
 * the intro slider, and otherwise fetches settings and, after a 2-second delay, picks force
 * update, maintenance, login or main. The ManageInternetInterface callbacks switch between the
 * main content and a no-internet layout whose button reruns the whole check. The field settings is
 * filled from the view model's current-user LiveData, and its token decides between login and
 * main. The field binding is set in onViewCreated before any of this runs, because every view
 * access uses !!.
 */
package com.braretia.braretia.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import api.ApiService
import base.BaseFragment
import app.binding.LyricfaInfoBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.settings.ResponseSettings
import app.repository.ManageInternetInterface
import app.userinfo.AppConfig
import java.util.Timer
import java.util.TimerTask

class SplashFragment : BaseFragment(R.layout.fragment_splash), ManageInternetInterface {
    private val viewModel: SplashViewModel by viewModels()
    private var binding: LyricfaInfoBinding? = null
    /**
     * There is one Timer for the fragment, and every emission of fetchSettings schedules one more
     * task on it.
     */
    private var timer: Timer = Timer()

    /**
     * This starts as an empty AppConfig and is replaced only by non-null emissions of
     * getSettingsLiveData, so a null emission keeps the previous token.
     */
    private var settings: AppConfig = AppConfig()
    /**
     * INVISIBLE rather than GONE keeps the hidden layout's space, so the screen does not shift
     * when the two layouts swap.
     */
    override fun onSuccess() {
        binding!!.clMainVisible.visibility = View.VISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
    }

    override fun onNoInternet() {
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
    }

    override fun onRequestStarted() {
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
    }


    /**
     * Any error shows the retry layout, and a reason of 400 or 401 also navigates to login.
     */
    override fun onError(reason: Int, comment: String) {
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        if (reason == 400 || reason == 401) {
            findNavController().navigate(SplashFragmentDirections.toLogin())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LyricfaInfoBinding.bind(view)
        val fontSize = resources.getDimension(R.dimen._12font_mdp)
        checkAppVersion()
        // A null value from the observer is skipped, so settings keeps whatever it last held.
        viewModel.getSettingsLiveData().observe(viewLifecycleOwner) { it?.let { settings = it } }
        binding!!.layoutNoInternet.efforButton.setOnClickListener { checkAppVersion() }
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Suppress("DEPRECATION")
    private fun checkAppVersion() {
        val packageInfo =
            requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
        val versionCode = packageInfo.versionCode.toString()
        binding!!.tvVersion.text = packageInfo.versionName.toString()
        if (!viewModel.isLoggedIn()) {
            findNavController().navigate(
                SplashFragmentDirections.toSliderIntroduce()
            )
            return
        }

        // Every emission schedules a task that first runs after 2000 ms and then every 10,000,000
        // ms (about 2.8 hours). The task posts to the main looper because navigation and view
        // access must happen on the main thread. Timer.schedule throws if the timer has been
        // cancelled, and that exception is swallowed here.
        viewModel.fetchSettings(this).observe(viewLifecycleOwner) { responseSettings ->
            try {
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        Handler(Looper.getMainLooper()).post { checkVersionAndNavigate(responseSettings, versionCode) }
                    }
                }, 2000, 10000000)

            } catch (ignored: Exception) {
            }

        }
    }

    /**
     * The view null check skips all work when the delayed task fires after the fragment's view is
     * gone.
     */
    private fun checkVersionAndNavigate(
        responseSettings: ResponseSettings?,
        versionCode: String,
    ) {
        if (view != null) {
            // Settings, when present, are stored before any branch runs, so force-update and
            // maintenance screens can read the latest values too.
            if (responseSettings != null && responseSettings.data != null) saveSettings(viewModel, responseSettings)
            // This branch is taken only when data exists and maintenance_mode is 0. A null
            // response, null data or any non-zero mode falls through to the maintenance screen.
            if (responseSettings != null && responseSettings.data != null && responseSettings.data!!.maintenance_mode == 0) {
                // Both codes are parsed as integers, so a server value of "15" against an
                // installed 14 forces an update, while 14 or less continues on.
                if (responseSettings.data!!.app_version_code!!.toInt() > versionCode.toInt()) {
                    findNavController().navigate(
                        SplashFragmentDirections.toForceUpdate()
                    )
                } else {
                    // The token is published to ApiService before the branch, so the profile
                    // request below can use it.
                    ApiService.sharedValue = settings.token
                    if (settings != null) {
                        if (settings.token == "") {
                            try {
                                findNavController().navigate(
                                    SplashFragmentDirections.toLogin()
                                )
                            } catch (ignored: Exception) {

                            }
                        } else {
                            // The profile result is not inspected: each emission navigates to
                            // main. Navigation errors, such as an action that is not valid from
                            // the current destination, are ignored.
                            viewModel.fetchUserProfile(this).observe(viewLifecycleOwner) {
                                try {
                                    findNavController().navigate(
                                        SplashFragmentDirections.toMain()
                                    )
                                } catch (ignored: Exception) {
                                }

                            }
                        }
                    } else {
                        findNavController().navigate(
                            SplashFragmentDirections.toLogin()
                        )
                    }
                }
            } else {
                findNavController().navigate(
                    SplashFragmentDirections.toMaintenance()
                )
            }
        }
    }


    /**
     * The method passes twelve fields of responseSettings.data unchanged to the matching view
     * model setters, which write them to the preference store.
     */
    private fun saveSettings(viewModel: SplashViewModel, responseSettings: ResponseSettings) {
        viewModel.setAppVersionCode(responseSettings.data.app_version_code)
        viewModel.setAppVersionName(responseSettings.data.app_version_name)
        viewModel.setSupportTelegramNumber(responseSettings.data.support_telegram_number)
        viewModel.setSupportTelegramId(responseSettings.data.support_telegram_id)
        viewModel.setSupportInstagramPageId(responseSettings.data.support_instagram_page_id)
        viewModel.setSupportTelegramChannelId(responseSettings.data.support_telegram_channel_id)
        viewModel.setSupportWhatsappNumber(responseSettings.data.support_whatsapp_number)
        viewModel.setSupportCallNumber(responseSettings.data.support_call_number)
        viewModel.setSupportSmsNumber(responseSettings.data.support_sms_number)
        viewModel.setBankAccountCardNumber(responseSettings.data.bank_account_card_number)
        viewModel.setBankAccountCardName(responseSettings.data.bank_account_card_name)
        viewModel.setAffiliateRules(responseSettings.data.affiliate_rules)
    }
}
