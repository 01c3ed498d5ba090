package com.zaltabex.module_home

import android.app.Application

import com.raizlabs.android.dbflow.config.FlowManager

class GDApplication : Application() {
    override fun onCreate() {
        // DBFlow must be initialised here, before any database access.
        super.onCreate()
        FlowManager.init(this)
    }
}
