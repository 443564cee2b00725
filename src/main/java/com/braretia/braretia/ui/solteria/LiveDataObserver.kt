/*
 * Bridges a Kotlin function into the androidx Observer interface, so each onChanged call runs that
 * function with the new value.
 */
package com.braretia.braretia.ui.solteria

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer; equality follows the wrapped function.
class LiveDataObserver<T : Any?> internal constructor(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun onChanged(arg0: T) {
        return function(arg0)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * The other object must be both Observer and FunctionAdapter; anything else, null included,
     * gives false.
     */
    override fun equals(arg0: Any?): Boolean {
        return arg0 is Observer<*> && arg0 is FunctionAdapter &&
                getFunctionDelegate() == (arg0 as FunctionAdapter).getFunctionDelegate()
    }

    /**
     * Hashes the delegate, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
