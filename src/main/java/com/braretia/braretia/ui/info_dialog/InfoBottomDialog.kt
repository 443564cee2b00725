/*
 * Reads the "slug" argument (an empty string when it is absent) and hands it, together with the
 * sheet itself as the ManageInternetInterface, to the view model's loadInfo. It then observes the
 * returned LiveData to fill the title and text. While the request runs, the four callbacks switch
 * between the waiting, no-internet and main layers, and each of them sets all three layers, so the
 * last callback to arrive decides what is shown. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.braretia.braretia.ui.info_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.DialogBinding
import app.repository.ManageInternetInterface
import base.BaseBottomSheetDialogFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.desc_pages.ResponseDescPages

/**
 * Instruction sheet: loads the help page named by the "slug" argument and shows its title and
 * text.
 */
class InfoBottomDialog : BaseBottomSheetDialogFragment(), ManageInternetInterface {
    private var _binding: DialogBinding? = null
    /**
     * Throws if it is used before onViewCreated or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private val viewModel: InfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_inner_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DialogBinding.bind(view)

        binding.ic.setOnClickListener {
            findNavController().navigateUp()
        }

        val slug = arguments?.getString("slug") ?: ""
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which
        // matches clearing _binding in onDestroyView.
        viewModel.loadInfo(slug, this).observe(viewLifecycleOwner) {
            // Only a ResponseDescPages result fills the texts; any other value leaves them
            // unchanged.
            if (it is ResponseDescPages) {
                binding.tvTitle.text = it.data.title
                binding.tvInfo.text = it.data.description
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views; any later use of binding throws.
        _binding = null
    }

    override fun onRequestStarted() {
        binding.layoutWaiting.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
    }

    override fun onNoInternet() {
        binding.layoutNoInternet.rootView.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
    }

    /**
     * An error brings the main layer back, with whatever it held, and shows the message as a long
     * toast.
     */
    override fun onError(code: Int, message: String) {
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        binding.layoutWaiting.rootView.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }
}
