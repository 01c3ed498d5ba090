/*
 * Holds an item's drawable icon id, title, play text, vId and an optional click listener, null by
 * default.
 */
package com.zaltabex.module_home.view.item

import android.view.View
import androidx.annotation.DrawableRes

data class VerticalDataNew (
    @DrawableRes //从 AndroidX 引入的注解，它可以用于检查并确定 val 是否是 DrawableRes
    var iconId: Int,
    var title: String,
    var play: String,
    var vId: String,
    var onClickListener: View.OnClickListener? = null,
)
