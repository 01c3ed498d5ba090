/*
 * Holds one View in a MutableLiveData, so observers of getHomeView get whatever setHomeView last
 * stored.
 */
package com.zaltabex.module_home.ui.home

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private var homeView: MutableLiveData<View> = MutableLiveData()

    fun setHomeView(view: View) {
        homeView.value = view
    }
    fun getHomeView(): MutableLiveData<View> {
        return homeView
    }

}
