/*
 * Runs the settings screen. onViewCreated binds the layout, shows the stored mode from
 * SettingsViewmodel in a switch and writes each toggle back. The return button starts the view
 * model's request with this fragment passed as the ManageInternetInterface, so the request drives
 * the four callbacks that switch between the waiting, no-internet and main panels. A non-null
 * response message appears in a green toast, and an error comment appears in a red one.
 */
package com.braretia.braretia.ui.settings

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.binding.HandsfreeSettingsBinding
import com.braretia.braretia.R
import app.repository.ManageInternetInterface

class SettingsFragment : BaseFragment(R.layout.fragment_settings), ManageInternetInterface {

    private var _binding: HandsfreeSettingsBinding?=null
    /**
     * Throws if read before onViewCreated assigns _binding, so the callbacks below must only
     * arrive while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel : SettingsViewmodel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = HandsfreeSettingsBinding.bind(view)

        // The checked state is set before the listener is attached, so showing a stored 1 does not
        // write it back. After that, a toggle stores 1 when on and 0 when off.
        binding.switchHandsfreeStatus.isChecked = viewModel.getAdsState() == 1
        binding.switchHandsfreeStatus.setOnCheckedChangeListener { compoundButton, isChecked ->
             viewModel.setAdsState(if(isChecked) 1 else 0)
        }

        binding.btnReturn.setOnClickListener {
            observeEmptyGrammars()
        }

        binding.includeLayout.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.includeLayout.tvTitlePage.text = "تنظیمات"
        binding.includeLayout.ivDescription.visibility = View.GONE
    }

    private fun observeEmptyGrammars(){
        // Each click calls the view model again and observes what it returns, and using
        // viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.setEmptyGrammars(this@SettingsFragment).observe(viewLifecycleOwner) {response ->
            if (response != null) {
                showGreenToast(response.message)
            }
        }
    }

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

    /**
     * INVISIBLE, unlike GONE, keeps the hidden panels' space in the layout, and the comment shown
     * in the red toast may be null.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        showRedToast(comment)
    }

    override fun onSuccess() {
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }

    private fun showRedToast(str: String?) {
        val layout = layoutInflater.inflate(R.layout.toast_red, null)
        val text = layout.findViewById<View>(R.id.text) as TextView
        text.text = str
        val toast = Toast(context)
        // Anchored to the bottom edge, offset 10 pixels upward.
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    private fun showGreenToast(str: String) {
        val layout = layoutInflater.inflate(R.layout.toast_green, null)
        val text = layout.findViewById<View>(R.id.text) as TextView
        text.text = str
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }



}
