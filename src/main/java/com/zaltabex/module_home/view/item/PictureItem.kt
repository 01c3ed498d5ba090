/*
 * Binds one picture row in a HiDataItem list: onBindData looks up the layout's ImageButton by id,
 * paints the drawable resource as its background, attaches the optional click listener to the
 * button, and hands the given width and height to ViewUtil.fitWindowSize.
 */
package com.zaltabex.module_home.view.item

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.zaltabex.module_home.R
import com.zaltabex.module_home.utils.ViewUtil
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder

class PictureItem(
    val context: Context,
    val imageId: Int,
    val mWidth: Int,
    val mHeight: Int,
    val onClickListener: View.OnClickListener?
) : HiDataItem<Unit, HiViewHolder>() {
    override fun onBindData(holder: HiViewHolder, position: Int) {
        // The !! throws a NullPointerException when the bound view has no item_ib_picture.
        val ibPicture = holder.findViewById<ImageButton>(R.id.item_ib_picture)!!
        ibPicture.background = ContextCompat.getDrawable(context, imageId)
        ibPicture.setOnClickListener(onClickListener)
        ViewUtil.fitWindowSize(context,ibPicture,mWidth, mHeight)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_picture
    }
}
