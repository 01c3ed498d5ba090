package com.zaltabex.module_home.view.item

import androidx.annotation.DrawableRes

/**
 * Every field is non-null, so each item needs a drawable, title, subtitle and link.
 */
data class VerticalDataP (
    @DrawableRes //从 AndroidX 引入的注解，它可以用于检查并确定 val 是否是 DrawableRes
    var imgRes: Int,
    var title: String,
    var subtitle:String,
    var link:String,
)
