/*
 * Shows the privacy policy page in a WebView. Once the view exists, it binds the layout, turns on
 * JavaScript and loads privacyPolicyUrl.
 */
package com.braretia.braretia.ui.privacy_policy

import android.os.Bundle
import android.view.View
import base.BaseFragment
import app.binding.WebViewBinding
import com.braretia.braretia.R

class WebviewPrivacyPolicyShow : BaseFragment(R.layout.fragment_webview) {
    private var binding: WebViewBinding? = null
    private var privacyPolicyUrl = "https://music-app.example/privacy_policy.html"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewBinding.bind(view)
        getBinding().webview.settings.javaScriptEnabled = true
        getBinding().webview.loadUrl(privacyPolicyUrl)

    }

    private fun getBinding(): WebViewBinding {
        // The !! throws if this is called before onViewCreated has assigned binding.
        return binding!!
    }
}
