/*
 * Exposes a read-only timer LiveData starting at 0, and setTimer posts each new value to
 * observers.
 */
package com.ll.ahschool.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MusicViewModel : ViewModel() {

    private val _timer = MutableLiveData<Int>()

    val timer: LiveData<Int> = _timer

    init {
        _timer.postValue(0)
    }

    fun setTimer(time: Int) {
        _timer.postValue(time)
    }
}
