/*
 * Supplies CreationExtras for a lazily created ViewModel. The producer's value wins if it is
 * non-null; otherwise the owner's default extras are used if it offers them; otherwise
 * CreationExtras.Empty is returned.
 */
package com.braretia.braretia.ui.player.media_player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producedValue = producer?.invoke()
        return producedValue
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
