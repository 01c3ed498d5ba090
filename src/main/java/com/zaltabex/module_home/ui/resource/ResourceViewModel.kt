/*
 * Holds a fixed text string in LiveData, exposing it only as read-only LiveData while the mutable
 * source stays private.
 */
package com.zaltabex.module_home.ui.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResourceViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
