/*
 * Shows one PictureData image in a list row built from ItemPictureBinding. onCreateViewHolder
 * inflates the binding into a PictureItemHolder, and onBindData stores the row's context, sets the
 * image as the button's background and puts the optional listener on the whole row rather than on
 * the button. fitWindowSize reads that stored context, so it can only run after at least one bind.
 */
package com.zaltabex.module_home.view.item

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemPictureBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder

class PictureItemHabit(val pictureData: PictureData,val onClickListener: View.OnClickListener?) :
    HiDataItem<Unit, PictureItemHabit.PictureItemHolder>()
{
    /**
     * Set on each bind; reading it before the first onBindData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context:Context

    override fun onBindData(holder: PictureItemHolder, position: Int) {
        context = holder.itemView.context
        holder.ibPicture.background =
            ContextCompat.getDrawable(context, pictureData.imageId)

        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_picture
    }


    inner class PictureItemHolder(binding: ItemPictureBinding) :
        HiViewHolder(binding.root) {
        val ibPicture: ImageButton = binding.itemIbPicture
    }

    override fun onCreateViewHolder(parent: ViewGroup): PictureItemHolder {
        val binding = ItemPictureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PictureItemHolder(binding)
    }

    /**
     * Makes the button span the full screen width and keeps the mWidth:mHeight ratio; on a
     * 1080-pixel-wide screen with 16 and 9 the height is 1080*9/16 = 607 after integer truncation,
     * and mWidth must be nonzero or the division throws.
     */
    fun fitWindowSize( imageButton: ImageButton, mWidth: Int, mHeight: Int) {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val windowWidth = outMetrics.widthPixels
        // 按比例设置大小
        val windowHeight = windowWidth * mHeight / mWidth
        val layoutParams = imageButton.layoutParams
        layoutParams.width = windowWidth
        layoutParams.height = windowHeight
        imageButton.layoutParams = layoutParams
    }
}
