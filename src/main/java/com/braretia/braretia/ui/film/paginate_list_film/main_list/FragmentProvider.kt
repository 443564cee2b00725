/*
 * Wraps a fragment in a function that always returns that same fragment.
 */
package com.braretia.braretia.ui.film.paginate_list_film.main_list

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
