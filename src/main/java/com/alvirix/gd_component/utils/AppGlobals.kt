/*
 * Caches the process Application, fetching it lazily by reflection on
 * ActivityThread.currentApplication; get returns null if that lookup fails.
 */
package com.alvirix.gd_component.utils

import android.app.Application

object AppGlobals {
    private var application: Application? = null

    fun get(): Application? {

        if (application == null) {
            try {
                val method = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                // A null result fails the cast, the catch absorbs it, and the next call retries.
                application = method.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return application
    }
}
