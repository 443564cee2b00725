/*
 * Gives the view model store of the lazily resolved owner, resolving that owner on the first call.
 */
package com.braretia.braretia.ui.film.paginate_list_film.main_list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
