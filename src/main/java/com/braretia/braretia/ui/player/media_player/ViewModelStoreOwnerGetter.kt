/*
 * Calls the producer again on every invocation without caching, so each call may return a
 * different owner.
 */
package com.braretia.braretia.ui.player.media_player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer()
}
