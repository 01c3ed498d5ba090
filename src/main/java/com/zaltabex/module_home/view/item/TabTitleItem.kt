/*
 * Shows a TitleData title as a list row: onCreateViewHolder inflates ItemTabTitleBinding into a
 * TitleItemHolder, and onBindData writes the title text and puts the required click listener on
 * the whole row. The same TitleData is also passed to the HiDataItem constructor.
 */
package com.zaltabex.module_home.view.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemTabTitleBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder

class TabTitleItem(val titleData: TitleData,val onClickListener:View.OnClickListener) :
    HiDataItem<TitleData, TabTitleItem.TitleItemHolder>(titleData) {
    override fun onBindData(holder: TitleItemHolder, position: Int) {
        // Reads titleData on every bind, so a change to its mutable title shows up the next time
        // the row is rebound.
        holder.tvTitle.text = titleData.title
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_tab_title
    }

    inner class TitleItemHolder(binding: ItemTabTitleBinding) :
        HiViewHolder(binding.root) {
        val tvTitle: TextView = binding.itemTabTvTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup): TitleItemHolder {
        val binding = ItemTabTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TitleItemHolder(binding)
    }

}
