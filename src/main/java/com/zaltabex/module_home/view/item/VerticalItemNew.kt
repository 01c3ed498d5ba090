/*
 * Shows a two-column grid of entries inside one row of a home list. Each bind of the row gives its
 * RecyclerView a new grid layout and a nested adapter over verticalLists. The adapter fills each
 * cell with an icon, a title and play text. Tapping a cell opens either a web page or a video
 * player, chosen by the entry's vId and gated by PublicFunction.checkCanNext(). The outer timeVis
 * flag sets the time icon's visibility in every cell.
 */
package com.zaltabex.module_home.view.item

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemVerctialBinding
import com.zaltabex.module_home.databinding.ItemVerctialRvNewBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.webview.WebViewActivity
import com.torsavel.module_video.ViPlayActivity

class VerticalItemNew(
    val verticalLists: MutableList<VerticalDataNew>,
    val timeVis: Boolean
) : HiDataItem<Unit, VerticalItemNew.VerticalItemHolder>() {

    override fun onBindData(holder: VerticalItemHolder, position: Int) {
        // The layout manager and adapter are replaced on every bind, so the grid is rebuilt from
        // verticalLists each time the row is bound.
        holder.rv.layoutManager = GridLayoutManager(holder.itemView.context, 2)
        holder.rv.adapter = ItemHorizonAdapter(verticalLists)
    }

    override fun onCreateViewHolder(parent: ViewGroup): VerticalItemHolder {
        return VerticalItemHolder(ItemVerctialBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_verctial
    }


    inner class VerticalItemHolder(binding: ItemVerctialBinding) : RecyclerView.ViewHolder(binding.root) {
        val rv = binding.itemVerticalRv
    }


    /**
     * This is an inner class so every cell can read the outer timeVis.
     */
    inner class ItemHorizonAdapter(val verticalLists:  MutableList<VerticalDataNew>) : RecyclerView.Adapter<ItemHorizonAdapter.ItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(ItemVerctialRvNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val context = holder.itemView.context
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, verticalLists[position].iconId))
            holder.title.text = verticalLists[position].title
            if (verticalLists[position].title.startsWith("第")) {
                holder.time.setVisibility(View.GONE)
            } else {
                holder.time.setVisibility(View.VISIBLE)
            }
            holder.time.text = verticalLists[position].play
            // This visibility depends only on timeVis, not on the title check above.
            holder.ivTime.setVisibility(if (timeVis) View.VISIBLE else View.GONE)
            val onClickListener = verticalLists[position].onClickListener
            holder.itemView.setOnClickListener(View.OnClickListener {
                // vId is read when the tap happens, through the captured position. A value
                // starting with "http" opens WebViewActivity with it as arg_url. Any other value
                // is passed as pid to ViPlayActivity. Nothing opens when checkCanNext() returns
                // false.
                val link = verticalLists[position].vId
                if(PublicFunction.checkCanNext()){
                    if (link.startsWith("http")) {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("arg_url", link)
                        intent.putExtra("title", "详情页")
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, ViPlayActivity::class.java)
                        intent.putExtra("pid", link)
                        context.startActivity(intent)
                    }
                }

            })
            // An item's own listener, when present, replaces the default link navigation
            if (onClickListener != null) {
                holder.itemView.setOnClickListener(onClickListener)
            }
        }

        override fun getItemCount(): Int {
            // Both branches return the list size, so an empty list gives 0.
            return if (verticalLists.isEmpty()) 0 else verticalLists.size
        }

        override fun getItemViewType(position: Int): Int {
            // Each position is its own view type, so a holder is only reused for the same
            // position.
            return position
        }


        /**
         * The bound views are looked up once per holder, then reused on each bind.
         */
        inner class ItemHolder(binding: ItemVerctialRvNewBinding) : RecyclerView.ViewHolder(binding.root) {
            val imageView = binding.itemIvImage
            val time = binding.itemTvTime
            val title = binding.itemTvTitle
            val ivTime = binding.itemIvTime
        }
    }

}
