/*
 * Wraps a fragment as a function that always returns it.
 */
package com.braretia.braretia.ui.player.media_player

import androidx.fragment.app.Fragment

class FragmentGetter(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
