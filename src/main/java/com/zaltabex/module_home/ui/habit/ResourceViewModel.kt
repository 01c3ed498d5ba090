/*
 * Holds one fixed text string in LiveData, set once at construction, for a screen to observe.
 */
package com.zaltabex.module_home.ui.habit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// 习惯页面ViewModel
class ResourceViewModel : ViewModel() {
    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text
    init {
        _text.value = "This is dashboard Fragment"
    }
}
