/*
 * Shows a list of FAQ entries and lets the user go back or open the contact screen. The fragment
 * passes itself to the view model's load call as the ManageInternetInterface, so the repository
 * drives the panel switching through onRequestStarted, onSuccess, onNoInternet and onError.
 * Separately, each non-null result the load emits is handed to the adapter. The binding is set in
 * onViewCreated, which must happen before any callback arrives.
 */
package com.braretia.braretia.ui.faq

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ContactFaqBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.R
import base.BaseFragment
import faq.FaqAdapter

class FaqFragment : BaseFragment(R.layout.fragment_faq), ManageInternetInterface {

    /**
     * Created lazily and scoped to this fragment, so it outlives view re-creation.
     */
    private val viewModel by viewModels<FaqViewModel>()

    lateinit var adapter: FaqAdapter
    /**
     * Stays null until onViewCreated; every callback dereferences it with !!, so none may run
     * before the view exists.
     */
    private var binding: ContactFaqBinding? = null


    override fun onRequestStarted() {
        binding!!.waiting.rootView.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.INVISIBLE
    }


    override fun onSuccess() {
        binding!!.waiting.rootView.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
    }

    override fun onNoInternet() {
        binding!!.noInternet.layoutNoInternet.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.waiting.rootView.visibility = View.INVISIBLE
    }

    /**
     * Unlike onNoInternet, an error keeps the main content visible and only shows the comment in a
     * red toast; reason is ignored.
     */
    override fun onError(reason: Int, comment: String) {
        binding!!.waiting.rootView.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
        showToast(comment)
    }

    private fun onBackClick(v: View) {
        findNavController().popBackStack()
    }

    private fun onContactClick(v: View) {
        findNavController().navigate(FaqFragmentDirections.actionToContactUs())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContactFaqBinding.bind(view)

        //set up toolbar
        binding!!.toolbar.ivBack.setOnClickListener(::onBackClick)
        binding!!.toolbar.ivDescription.visibility = View.GONE
        binding!!.toolbar.tvTitlePage.text = "سوالات متداول"

        //set up faq
        adapter = FaqAdapter()
        // Kept in a field so the observer below can submit lists to the same adapter the
        // RecyclerView shows.
        binding!!.rvFaqs.adapter = adapter
        binding!!.rvFaqs.layoutManager = LinearLayoutManager(requireContext())

        //contact button
        binding!!.contactButton.setOnClickListener(::onContactClick)

        // Passing this lets the repository report request progress back into the four state
        // callbacks above.
        val result = viewModel.loadFaqs(this)
        // Tied to the view lifecycle, so no list is submitted after the view is destroyed.
        result.observe(viewLifecycleOwner) {
            // A null emission is skipped and the previously shown list stays.
            if (it != null) {
                adapter.submitList(it.data)
            }
        }

    }



    private fun showToast(message: String) {
        // Inflated with no parent because the view is attached to a Toast, not to this layout.
        val toastBinding = layoutInflater.inflate(R.layout.toast_red, null)
        toastBinding.findViewById<TextView>(R.id.text).text = message
        val toast = Toast(requireContext())
        // Anchored to the bottom edge, raised 10 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = toastBinding
        toast.show()
    }
}
