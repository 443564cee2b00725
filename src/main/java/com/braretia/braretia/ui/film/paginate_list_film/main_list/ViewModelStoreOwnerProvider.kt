/*
 * Returns the produced fragment cast to a store owner, and the cast throws if the fragment is not
 * one.
 */
package com.braretia.braretia.ui.film.paginate_list_film.main_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val producer: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer.invoke() as ViewModelStoreOwner
}
