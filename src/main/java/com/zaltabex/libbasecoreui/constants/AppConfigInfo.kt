package com.zaltabex.libbasecoreui.constants

import android.content.Context

object AppConfigInfo {
    const val APP_NAME = "学习乐园"

    /** The app's stored settings. */
    const val SETTINGS = "app_settings"

    /**
     * The app's server (videos, audio, pages, feedback): the "server_url" setting, by default this
     * machine.
     */
    fun serverUrl(context: Context): String =
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString("server_url", null)
            ?: "http://127.0.0.1:8765/"
}
