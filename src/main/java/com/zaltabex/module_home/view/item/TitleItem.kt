/*
 * Binds a header row whose text comes from a Title and whose trailing button is driven by
 * visibleTag: zero hides the button, and any other value is used as its drawable resource id. One
 * listener serves both the row and the button, so either tap has the same effect.
 */
package com.zaltabex.module_home.view.item

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaltabex.module_home.R
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder

class TitleItem(
    val context: Context,
    val title: Title,
    val visibleTag: Int,
    val onClickListener: View.OnClickListener,
) : HiDataItem<Title, HiViewHolder>() {

    override fun onBindData(holder: HiViewHolder, position: Int) {
        val tvTitle = holder.findViewById<TextView>(R.id.item_text_title)
        // The safe call skips setting the text when the layout has no item_text_title.
        tvTitle?.apply {
            this.text = title.title
        }
        // The row answers a tap too, so a title without the button still does what it says.
        holder.itemView.setOnClickListener(onClickListener)
        val ibAll = holder.findViewById<ImageButton>(R.id.item_ib_all)
        // 是否显示
        if (visibleTag != 0) {
            ibAll?.visibility = View.VISIBLE
            ibAll?.background = ContextCompat.getDrawable(context, visibleTag)
            ibAll?.setOnClickListener(onClickListener)
        } else {
            // GONE rather than INVISIBLE also removes the button from layout.
            ibAll?.visibility = View.GONE
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_title
    }
}
