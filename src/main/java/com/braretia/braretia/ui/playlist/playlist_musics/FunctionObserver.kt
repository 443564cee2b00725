/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers around the same function object compare equal.
 */
package com.braretia.braretia.ui.playlist.playlist_musics

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    private fun getFunctionDelegate(): Any = function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionObserver<*> &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
