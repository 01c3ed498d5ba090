package com.zaltabex.module_home.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

object ViewUtil {

    /**
     * Scales the view to the full display width and keeps the width:height ratio; width must be
     * nonzero.
     */
    fun fitWindowSize(context: Context, view: View, width: Int, height: Int) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val layoutParams = view.layoutParams
        layoutParams.width = outMetrics.widthPixels
        layoutParams.height = outMetrics.widthPixels * height / width
        view.layoutParams = layoutParams
    }
}
