/*
 * Converts dp to pixels with the display's density and truncates the fraction, so 1.7 dp at
 * density 2 gives 3; the one-argument form needs AppGlobals.get() to be non-null.
 */
package com.alvirix.gd_component.utils

import android.content.res.Resources
import android.util.TypedValue

object HiDisplayUtil {

    fun dp2px(dp: Float): Int = dp2px(dp, AppGlobals.get()!!.resources)

    fun dp2px(dp: Float, resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}
