/*
 * Starts activities from a given context, with no flags and no result expected; goAboutUsActivity
 * fills the ICON and NAME extras that AboutUsActivity reads.
 */
package com.zaltabex.libbasecoreui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.zaltabex.libbasecoreui.ui.AboutUsActivity

object JumpActivityUtils {

    /**
     * Pass an Activity as context, since no FLAG_ACTIVITY_NEW_TASK is added here.
     */
    fun goNormalActivity(context: Context, cls: Class<out Activity>) {
        context.startActivity(Intent(context, cls))
    }

    fun goAboutUsActivity(context: Context, iconRes: Int, appName: String) {
        context.startActivity(Intent(context, AboutUsActivity::class.java)
            .putExtra(AboutUsActivity.ICON, iconRes)
            .putExtra(AboutUsActivity.NAME, appName))
    }
}
