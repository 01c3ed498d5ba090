/*
 * Toggles the full-screen window flag for an activity. Through the safe calls, a null activity or
 * one without a window is left alone.
 */
package com.zaltabex.module_home.ui.habit.game.utils

import android.app.Activity
import android.view.WindowManager

object ScreenUtil {

    /**
     * Hides the status bar; setStatusBar shows it again.
     */
    @JvmStatic
    fun setFullScreen(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @JvmStatic
    fun setStatusBar(activity: Activity?) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
