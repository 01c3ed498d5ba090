/*
 * Holds a fixed text string and exposes it only as read-only LiveData; it is set once at
 * construction.
 */
package com.zaltabex.module_home.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
