/*
 * Wraps one fragment as a no-argument function that returns it.
 */
package com.braretia.braretia.ui.solteria

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
