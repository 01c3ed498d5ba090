/*
 * Initialises the database library, stores the application as the shared DaoUtils context, and
 * loads ARouter routes once when the process starts.
 */
package com.zaltabex.module_home

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.raizlabs.android.dbflow.config.FlowManager
import com.zaltabex.lib_data.database.DaoUtils

class GDApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FlowManager.init(this)
        DaoUtils.context = this
        // Routes must be loaded before anything calls ARouter.getInstance().
        ARouter.init(this)
    }
}
