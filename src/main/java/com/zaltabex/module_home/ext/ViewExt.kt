/*
 * Kotlin extension helpers that set view visibility, load drawable resources into ImageViews
 * through Glide with rounded corners, and format a float to at most two decimals.
 */
package com.zaltabex.module_home.ext

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.math.RoundingMode
import java.text.DecimalFormat

fun View.show() {
    this.visibility = View.VISIBLE
}
fun View.hide() {
    this.visibility = View.GONE
}

/**
 * 隐藏但仍占用空间
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * The corner radius is fixed at 20 pixels, whereas loadMipmapPicture takes it as a parameter.
 */
fun ImageView.loadImg(path: Int) {
    Glide.with(this).load(path)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(this)
}

/**方法：保留两位小数
 *@param number 数字
 *@return 最多保留两位小数的字符串
 */
fun getNoMoreThanTwoDigits(number: Float): String {
    // For example, 3.456f gives "3.45" and 2.0f gives "2". With FLOOR, the negative value -1.231f
    // gives "-1.24", because rounding goes toward negative infinity.
    val decimalFormat = DecimalFormat("0.##")
    //未保留小数的舍弃规则，RoundingMode.FLOOR表示直接舍弃。
    decimalFormat.roundingMode = RoundingMode.FLOOR
    return decimalFormat.format(number)
}

/**
 * Loads an image resource with its corners rounded by radius pixels.
 */
fun ImageView.loadMipmapPicture(resId: Int, radius: Int) {
    Glide.with(this).load(resId)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
            .into(this)
}
