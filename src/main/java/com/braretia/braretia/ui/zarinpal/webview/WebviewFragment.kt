/*
 * Runs a payment flow inside a WebView. It reads the plan id from the arguments, asks WebViewModel
 * for a payment link tied to a fixed callback URL, and loads the returned URL once the LiveData
 * emits a non-null value. A WebViewClient watches page navigations. When the page redirects to the
 * success or failure callback address, it shows a short toast and pops back, consuming that load.
 * Request states reach the fragment through the ManageInternetInterface methods, which toggle the
 * progress, content and no-internet layers, and errors also show a red toast.
 */
package com.braretia.braretia.ui.zarinpal.webview

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.binding.WebViewBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.R

class WebviewFragment : BaseFragment(R.layout.fragment_webview), ManageInternetInterface {
    private var binding: WebViewBinding? = null
    val viewModel: WebViewModel by viewModels()
    /**
     * Holds -1 only until onViewCreated reads the argument.
     */
    private var planId: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewBinding.bind(view)

        // Bundle.getInt returns 0 for a missing key, so only a missing arguments bundle throws
        // here; a missing plan_id sends plan 0 to the repository.
        planId = arguments?.getInt("plan_id")!!

        getBinding().webview.settings.javaScriptEnabled = true
        // Intercept the payment gateway's redirect back to the callback URL
        getBinding().webview.webViewClient = object : WebViewClient() {
            // Only the String-url overload is overridden. Returning true stops the WebView from
            // loading the callback address, and returning false lets any other URL load normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Prefix matching, so a redirect with parameters appended, for example
                // .../success?id=1, still counts as success.
                return if (url.startsWith("http://payment.example/success")) {
                    Toast.makeText(requireContext(), "پرداخت با موفقیت انجام شد", Toast.LENGTH_SHORT).show()
                    // Leaves the payment screen for the previous destination, so the callback page
                    // is never shown.
                    findNavController().navigateUp()
                    true
                } else if (url.startsWith("http://payment.example/fail")) {
                    Toast.makeText(requireContext(), "پرداخت با شکست انجام شد", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUp()
                    true
                } else {
                    false
                }
            }
        }

        // Both prefixes checked above begin with this callback URL.
        val link = viewModel.requestPaymentLink(this, planId, "http://payment.example/")
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is still set when the observer runs.
        link.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null value, which the LiveData type allows, leaves the WebView without a page.
                getBinding().webview.loadUrl(it.data.url)
            }
        }
    }

    fun getBinding() = binding!!

    private fun showToast(error: String){
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.toast_red, null)
        val txtMessage = view.findViewById<TextView>(R.id.text)
        txtMessage.text = error
        val toast = Toast(requireContext())
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        toast.show()
    }

    /**
     * Shows only the progress bar while a request runs.
     */
    override fun onRequestStarted() {
        getBinding().run {
            layoutWaiting.pbUpload.visibility = View.VISIBLE
            clMainVisible.visibility = View.INVISIBLE
            layoutNoInternet.efforButton.visibility = View.INVISIBLE
        }
    }

    override fun onNoInternet() {
        getBinding().run {
            layoutNoInternet.efforButton.visibility = View.VISIBLE
            clMainVisible.visibility = View.INVISIBLE
            layoutWaiting.pbUpload.visibility = View.INVISIBLE
        }
    }

    /**
     * The type argument is unused; the message goes to the red toast.
     */
    override fun onError(type: Int, error: String) {
        getBinding().run {
            layoutWaiting.pbUpload.visibility = View.INVISIBLE
            layoutNoInternet.efforButton.visibility = View.INVISIBLE
            clMainVisible.visibility = View.VISIBLE
            showToast(error)
        }
    }

    override fun onSuccess() {
        getBinding().run {
            layoutWaiting.pbUpload.visibility = View.INVISIBLE
            layoutNoInternet.efforButton.visibility = View.INVISIBLE
            clMainVisible.visibility = View.VISIBLE
        }
    }

}
