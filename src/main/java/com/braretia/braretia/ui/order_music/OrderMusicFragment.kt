/*
 * Collects a music name and a singer name from a form, rejects either being empty, and passes both
 * to OrderMusicViewModel.submitOrder with this fragment as the ManageInternetInterface listener.
 * The request then drives the screen through the four listener callbacks, each of which makes
 * exactly one of the waiting, no-internet and main content layouts visible. The result returned by
 * submitOrder is observed on the view lifecycle, and a non-null value shows its message in a green
 * toast and navigates back. Failures and validation errors appear as red toasts built from a
 * custom layout.
 */
package com.braretia.braretia.ui.order_music

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import base.BaseFragment

import app.binding.AddOrderBinding

import com.braretia.braretia.R

import app.repository.ManageInternetInterface

class OrderMusicFragment : BaseFragment(R.layout.fragment_order_music),
    ManageInternetInterface {

    private var _binding: AddOrderBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding, so the callbacks below must only run
     * once the view exists.
     */
    val binding get() = _binding!!
    val viewModel: OrderMusicViewModel by viewModels()


    /**
     * Inflates toast_red, puts the message in its text view, and shows it long at the bottom with
     * a 10 pixel offset; showSuccessToast repeats this with toast_green.
     */
    private fun showErrorToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_red, null)
        layout.findViewById<TextView>(R.id.text).text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    private fun showSuccessToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_green, null)
        layout.findViewById<TextView>(R.id.text).text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = AddOrderBinding.bind(view)
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.ivDescription.visibility = View.GONE
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.tvTitlePage.text = "\u0633\u0641\u0627\u0631\u0634 \u0622\u0647\u0646\u06af"
        binding.btnAddOrder.setOnClickListener {
            // Music name is checked first, so if both fields are empty only its error toast
            // appears.
            if (binding.etMusicName.text.isEmpty()) {
                showErrorToast("\u0646\u0627\u0645 \u0622\u0647\u0646\u06af \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f")
            } else if (binding.etSingerName.text.isEmpty()) {
                showErrorToast("\u0646\u0627\u0645 \u062e\u0648\u0627\u0646\u0646\u062f\u0647 \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f")
            } else {
                // Passing this fragment as the listener lets the repository call switch layouts
                // through onRequestStarted, onNoInternet, onError and onSuccess.
                viewModel.submitOrder(
                    binding.etMusicName.text.toString(),
                    binding.etSingerName.text.toString(),
                    this
                ).observe(
                    viewLifecycleOwner
                ) { x ->
                    x?.let {
                        showSuccessToast(x.message)
                        findNavController().navigateUp()
                    }
                }
            }
        }

    }

    /**
     * Shows only the waiting layout while the request runs; all four callbacks log under the
     * ProfileFragment tag.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.root.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")

    }

    override fun onNoInternet() {
        binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")

    }

    /**
     * Brings the form back so the user can resubmit, and shows comment in a red toast; reason only
     * reaches the log.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        showErrorToast(comment)
        Log.i("ProfileFragment", "${reason}$comment")

    }

    override fun onSuccess() {
        binding.layoutWaiting.root.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }
}
