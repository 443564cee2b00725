/*
 * Returns the lazy owner's ViewModelStore, creating the owner on the first call rather than at
 * construction.
 */
package com.braretia.braretia.ui.player.media_player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
