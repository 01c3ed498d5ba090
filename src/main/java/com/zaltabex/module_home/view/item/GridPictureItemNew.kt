/*
 * Shows a GridPictureData as image buttons overlaid in a single FrameLayout, each positioned by
 * the layout parameters at its index. The holder comes from ItemGridPictureBinding and keeps that
 * FrameLayout. Each bind clears it and adds one button per image id, attaching listeners only when
 * listenerList has entries.
 */
package com.zaltabex.module_home.view.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.core.content.ContextCompat

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemGridPictureBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder

class GridPictureItemNew(
    val gridPictureData: GridPictureData,
    val listenerList: MutableList<View.OnClickListener>
) : HiDataItem<Unit, GridPictureItemNew.GridPictureViewHolder>() {

    inner class GridPictureViewHolder(binding: ItemGridPictureBinding) :
        HiViewHolder(binding.root) {
        val frameLayout = binding.itemFlGridPicture
    }

    override fun onBindData(holder: GridPictureViewHolder, position: Int) {
        val frameLayout = holder.frameLayout
        val context = holder.itemView.context
        // Clearing first means a recycled holder never keeps buttons added by a previous bind.
        frameLayout.removeAllViews()
        for (i in gridPictureData.imageList.indices) {
            val imageButton = ImageButton(context)
            imageButton.background = ContextCompat.getDrawable(context, gridPictureData.imageList[i])
            // Each image index must exist in paramsList too; for example, 4 images and 3 params
            // fails on the fourth image.
            val params = gridPictureData.paramsList[i]
            // With no listeners, all buttons stay without click handling; otherwise listenerList
            // must have an entry for every image.
            if(listenerList.size > 0){
                imageButton.setOnClickListener(listenerList[i])
            }
            frameLayout.addView(imageButton, params)
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_grid_picture

    override fun onCreateViewHolder(parent: ViewGroup): GridPictureViewHolder {
        return GridPictureViewHolder(
            ItemGridPictureBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
