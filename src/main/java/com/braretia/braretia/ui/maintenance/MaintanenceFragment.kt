/*
 * Shows the fragment_maintenance layout and, once its view is created, binds that view through
 * ActivateCodeBinding into a nullable field.
 */
package com.braretia.braretia.ui.maintenance

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.binding.ActivateCodeBinding

import com.braretia.braretia.R

class MaintanenceFragment : Fragment(R.layout.fragment_maintenance) {

    private var binding: ActivateCodeBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ActivateCodeBinding.bind(view)
    }
}
