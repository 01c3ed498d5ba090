/*
 * Renders a row that holds a nested list of HorizonData entries. onCreateViewHolder inflates
 * ItemTabHorizonBinding, and each onBindData gives the inner RecyclerView a new
 * LinearLayoutManager and a new ItemHorizonAdapter over the same list. The inner adapter shows
 * each entry's image and title, and a tap opens ViPlayActivity with that entry's link and
 * position, gated for most titles by PublicFunction.checkCanNext.
 */
package com.zaltabex.module_home.view.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemHorizonEasyBinding
import com.zaltabex.module_home.databinding.ItemTabHorizonBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder
import com.torsavel.module_video.ViPlayActivity

class TabHorizonItem(val horizonlists:List<HorizonData>): HiDataItem<Unit, TabHorizonItem.TabHorizonItemViewHolder>() {

    override fun onBindData(holder: TabHorizonItemViewHolder, position: Int) {
        // A LinearLayoutManager built with only a context lays out vertically, so the entries
        // stack top to bottom.
        holder.rv.layoutManager = LinearLayoutManager(holder.itemView.context)
        val adapter = ItemHorizonAdapter(horizonlists)
        holder.rv.adapter = adapter
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_horizon
    }

    inner class TabHorizonItemViewHolder(binding: ItemTabHorizonBinding) :
        HiViewHolder(binding.root) {
        val rv: RecyclerView = binding.itemHorizonRv
    }

    override fun onCreateViewHolder(parent: ViewGroup): TabHorizonItemViewHolder {
        val binding = ItemTabHorizonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TabHorizonItemViewHolder(binding)
    }
    /**
     * A plain RecyclerView adapter whose rows map one to one onto horizonlists by index.
     */
    inner class ItemHorizonAdapter(val horizonlists:List<HorizonData>) : RecyclerView.Adapter<ItemHorizonAdapter.ItemViewHolder>(){

        inner class ItemViewHolder(binding: ItemHorizonEasyBinding) : RecyclerView.ViewHolder(binding.root){
            val imageView: ImageView = binding.itemIvImage
            val title: TextView = binding.itemTvTitle
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ItemViewHolder {
            val binding = ItemHorizonEasyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // imgRes must be a drawable resource id; it is resolved against the row's own context.
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context,horizonlists[position].imgRes))
            holder.title.text = horizonlists[position].title
            holder.itemView.setOnClickListener {
                // Matches on the text shown in the title view: the three listed titles open the
                // player unconditionally, while every other title opens it only when
                // PublicFunction.checkCanNext() returns true, and otherwise the tap does nothing.
                when (holder.title.text) {
                    "唐朝的诗歌概况","杨炯《从军行》","李峤《风》" -> {
                        ViPlayActivity.start(
                            holder.itemView.context,
                            horizonlists[position].link,horizonlists[position].position)
                    }
                    else -> {
                        if(PublicFunction.checkCanNext()){
                            ViPlayActivity.start(
                                holder.itemView.context,
                                horizonlists[position].link,horizonlists[position].position)
                        }
                    }
                }

            }
        }

        override fun getItemCount(): Int {
            // An empty list yields 0, which equals its size, so the result is always
            // horizonlists.size.
            return if(horizonlists.isNotEmpty()) horizonlists.size else 0
        }

    }
}
