/*
 * Shows the force-update screen. The fragment asks its view model for settings and passes itself
 * as the ManageInternetInterface, so the request reports its progress back here. The start,
 * success, no-internet and error callbacks switch between the waiting, main and no-internet
 * layouts. The settings LiveData fills in the description and sets up the download buttons, and
 * the direct-download button checks a settings flag before it opens a browser.
 */
package com.braretia.braretia.ui.force_update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.binding.DownloadScreenBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.settings.ResponseSettings
import payment.PaymentUiHelper
import app.repository.ManageInternetInterface

class ForceUpdateFragment: BaseFragment(R.layout.fragment_force_update),ManageInternetInterface {
    val viewModel: ForceUpdateViewmodel by viewModels()
    var binding: DownloadScreenBinding? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every later handler dereferences this binding, so the callbacks and click listeners
        // depend on this line having run first.
        binding= DownloadScreenBinding.bind(view)
        binding!!.tvBackup.setOnClickListener {
            this.findNavController().navigate(ForceUpdateDirections.actionToContactUs())
        }
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed. Each settings emission rebinds the buttons and the description.
        viewModel.observeInternet(this).observe(this.viewLifecycleOwner) {
            bindSettings(it)
        }
    }

    private fun bindSettings(settings: ResponseSettings) {
        // Only the download option that matches this build is shown
        when {
            // The store check runs first, so it wins if both build checks hold. If neither holds,
            // both buttons keep the visibility set in the layout.
            PaymentUiHelper.isStoreBuild() -> {
                binding!!.btnStraightDownload.visibility = View.GONE
                binding!!.btnGooglePlay.visibility = View.VISIBLE
            }
            PaymentUiHelper.isDirectBuild() -> {
                binding!!.btnGooglePlay.visibility = View.GONE
                binding!!.btnStraightDownload.visibility = View.VISIBLE
            }
        }
        binding!!.btnGooglePlay.setOnClickListener {
            openMarketPage(settings,it)
        }
        binding!!.btnStraightDownload.setOnClickListener {
            onDownloadClick(settings,it)
        }
        binding!!.textView16.text = settings.data.description
    }

    private fun openMarketPage(settings: ResponseSettings, v: View) {
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://myket.ir/app/"+settings.data.app_package)))
    }

    private fun onDownloadClick(settings: ResponseSettings, v: View) {
        // Only the exact value "0" disables direct download and shows the custom toast. Any other
        // value opens the download address in a browser.
        when (settings.data.active_dirct_download) {
            "0" -> {
                this.showToastFrom("در حال حاضر این بخش غیرفعال است ")
            }
            else -> {
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://downloads.example/release.apk")
                    )
                )
            }
        }
    }

    /**
     * Each of these four callbacks sets all three containers, so the screen ends in one defined
     * state whatever state came before.
     */
    override fun onNoInternet() {
        binding!!.layoutNoInternet.layoutNoInternet.visibility= View.VISIBLE
        binding!!.clMainVisible.visibility= View.INVISIBLE
        binding!!.layoutWaiting.rootView.visibility= View.INVISIBLE
    }

    override fun onSuccess() {
        binding!!.layoutWaiting.rootView.visibility= View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility= View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
    }

    override fun onRequestStarted() {
        binding!!.layoutWaiting.rootView.visibility= View.VISIBLE
        binding!!.clMainVisible.visibility= View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility= View.INVISIBLE
    }

    /**
     * Unlike the no-internet case, a failure still shows the main content, and it displays the
     * comment text as a long toast.
     */
    override fun onError(reason: Int, comment: String) {
        binding!!.layoutWaiting.rootView.visibility= View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility= View.INVISIBLE
        binding!!.clMainVisible.visibility= View.VISIBLE
        Toast.makeText(this.context, comment, Toast.LENGTH_LONG).show()
    }
    private fun showToastFrom(string: String) {
        // The layout is inflated with no parent because it becomes the toast's own view. It must
        // contain a TextView with the id text, or the cast throws.
        val layout = this.layoutInflater.inflate(R.layout.toast_layout, null)

        val text = layout.findViewById<View>(R.id.text) as TextView
        text.text = string

        Toast(context).apply {
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }
}
