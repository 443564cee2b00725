/*
 * Shows a web page in a WebView. The address comes from the fragment's "link" argument and is
 * loaded with JavaScript enabled once the view exists. The fragment also implements
 * ManageInternetInterface by switching among three layers of the webview layout: a progress bar,
 * the main content and a no-internet button. Errors are also shown in a red custom toast.
 */
package com.braretia.braretia.ui.zarinpal.webview

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.binding.WebViewBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.R

class InternetFragment : BaseFragment(R.layout.fragment_webview), ManageInternetInterface {
    /**
     * Set in onViewCreated; getBinding throws until then.
     */
    private var binding: WebViewBinding? = null
    private var link: String = ""
    private val viewModel: WebViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewBinding.bind(view)

        // Throws if the fragment has no arguments or no "link" string, so whoever navigates here
        // must always supply it.
        link = arguments?.getString("link")!!
        getBinding().webview.settings.javaScriptEnabled = true
        getBinding().webview.loadUrl(link)
    }

    /**
     * Non-null accessor that every state callback uses, so a callback arriving before
     * onViewCreated would throw.
     */
    fun getBinding() = binding!!

    /**
     * Inflates the red toast layout with no parent and uses it as the toast's custom view, placed
     * near the bottom with a 10 px offset and long duration.
     */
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
     * Each state handler makes one layer visible and hides the other two with INVISIBLE, so the
     * hidden views still keep their space in the layout.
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
     * The type argument is ignored; only the message reaches the toast, and the main content stays
     * visible.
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
