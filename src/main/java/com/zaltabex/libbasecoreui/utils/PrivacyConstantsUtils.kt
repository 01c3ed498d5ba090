package com.zaltabex.libbasecoreui.utils

import android.content.Context

import com.zaltabex.libbasecoreui.constants.AppConfigInfo

object PrivacyConstantsUtils {
    enum class ProtocolType { PRIVACY }

    /**
     * The page of a protocol: the "privacy_url" setting, by default the one the app's server
     * serves.
     */
    fun getUrl(context: Context, type: ProtocolType): String =
        context.getSharedPreferences(AppConfigInfo.SETTINGS, Context.MODE_PRIVATE).getString("privacy_url", null)
            ?: AppConfigInfo.serverUrl(context) + "files/privacy.html"
}
