/*
 * Calls the provider and casts its result to ViewModelStoreOwner; any other result makes the cast
 * throw.
 */
package com.braretia.braretia.ui.solteria

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val provider: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
