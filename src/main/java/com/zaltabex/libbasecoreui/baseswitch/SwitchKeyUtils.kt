/*
 * Reads boolean switches from the SETTINGS preferences on each call; an unset key gives its
 * default, so ads and payment default to on and app updates to off.
 */
package com.zaltabex.libbasecoreui.baseswitch

import com.zaltabex.lib_data.database.DaoUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

/**
 * The app's switches, read from its stored settings.
 */
object SwitchKeyUtils {
    private fun get(key: String, default: Boolean): Boolean =
        DaoUtils.context.getSharedPreferences(AppConfigInfo.SETTINGS, 0).getBoolean(key, default)

    fun getAdStatus(): Boolean = get("ad_status", true)

    fun getPayStatus(): Boolean = get("pay_status", true)

    fun getAppUpdateStatus(): Boolean = get("app_update_status", false)
}
