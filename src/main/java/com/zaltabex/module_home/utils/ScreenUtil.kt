package com.zaltabex.module_home.utils

import android.app.Activity
import android.view.WindowManager

object ScreenUtil {

    /**
     * Hides the status bar for this activity's window.
     */
    @JvmStatic
    fun setFullscreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
