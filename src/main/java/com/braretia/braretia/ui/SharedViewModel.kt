/*
 * Holds one observable counter, starting at 0, that setCount replaces; assigning value directly
 * must run on the main thread.
 */
package com.braretia.braretia.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    val count = MutableLiveData<Int>(0)

    fun setCount(value: Int) {
        count.value = value
    }
}
