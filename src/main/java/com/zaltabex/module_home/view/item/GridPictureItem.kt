/*
 * Builds a FrameLayout of image buttons from three parallel lists. Each drawable is placed with
 * the layout parameters and click listener at the same index.
 */
package com.zaltabex.module_home.view.item

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.core.content.ContextCompat

import com.zaltabex.module_home.R
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder

class GridPictureItem(
    val context: Context,
    val paramsList: MutableList<FrameLayout.LayoutParams>,//布局参数
    val imageList: MutableList<Int>,//图片id
    val listenerList: MutableList<View.OnClickListener>
) : HiDataItem<Unit, HiViewHolder>() {
    /**
     * Clearing the container first keeps a rebind from stacking duplicate buttons. paramsList and
     * listenerList must be at least as long as imageList, or indexing throws. If findViewById
     * returns null, the ?. calls skip clearing and adding, but the loop still creates the buttons.
     */
    override fun onBindData(holder: HiViewHolder, position: Int) {
        val container = holder.findViewById<FrameLayout>(R.id.item_fl_grid_picture)
        container?.removeAllViews()
        for (i in 0 until imageList.size) {
            val imageButton = ImageButton(context)
            imageButton.background = ContextCompat.getDrawable(context, imageList[i])
            val params = paramsList[i]
            imageButton.setOnClickListener(listenerList[i])
            container?.addView(imageButton, params)
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_grid_picture
}
