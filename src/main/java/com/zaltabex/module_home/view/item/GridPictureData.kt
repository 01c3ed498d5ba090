/*
 * Pairs layout parameters for each image with drawable resource ids, matched by index.
 */
package com.zaltabex.module_home.view.item

import android.view.ViewGroup

data class GridPictureData(
    val paramsList: MutableList<ViewGroup.LayoutParams>,//布局参数
    val imageList: MutableList<Int>//图片id
)
