/*
 * Binds a title row in a list. The TitleData title and content strings go into the holder's text
 * views, and an arrow image shows only when the content is non-empty. The whole row forwards
 * clicks to the supplied listener. The holder wraps an ItemTitleHabitBinding inflated without
 * attaching it to the parent.
 */
package com.zaltabex.module_home.view.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemTitleHabitBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder

class TitleItemHabit(val titleData: TitleData, val onClickListener: View.OnClickListener) : HiDataItem<TitleData, TitleItemHabit.TitleItemHolder>(titleData) {

    override fun onBindData(holder: TitleItemHolder, position: Int) {
        holder.tvTitle.text = titleData.title
        holder.tvContent.text = titleData.content
        // Empty content such as "" hides the arrow with GONE, so it takes no space. The check
        // reads the view after assignment, so it matches what is displayed.
        holder.ivGo.visibility = if (holder.tvContent.text.isEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun getItemLayoutRes() = R.layout.item_title

    inner class TitleItemHolder(binding: ItemTitleHabitBinding) : HiViewHolder(binding.root) {
        val tvTitle: TextView = binding.itemTvTitle
        val tvContent : TextView = binding.itemTvContent

        val ivGo: ImageView = binding.itemIvGo
    }

    override fun onCreateViewHolder(parent: ViewGroup): TitleItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemTitleHabitBinding.inflate(layoutInflater,parent,false)
        return TitleItemHolder(binding)
    }
}
