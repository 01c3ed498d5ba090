/*
 * Shows a list entry whose inner RecyclerView lays VerticalDataHabit elements out in a two-column
 * grid, each cell with an image, title, time text and a time icon. onCreateViewHolder builds the
 * outer holder through view binding, and onBindData then attaches a GridLayoutManager and a new
 * ItemHorizonAdapter over the constructor's list. Each cell takes its context from its own view,
 * not from the constructor. A tap either runs a listener supplied with the element or, when
 * PublicFunction.checkCanNext() allows it, opens a web page or the video player depending on the
 * link.
 */
package com.zaltabex.module_home.view.item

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
import com.zaltabex.module_home.databinding.ItemVerctialHabitRvBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.webview.WebViewActivity
import com.torsavel.module_video.ViPlayActivity

class VerticalItemHabit(
    val verticalLists: List<VerticalDataHabit>,
    val timeVis : Boolean
) : HiDataItem<Unit, VerticalItemHabit.VerticalItemHolder>() {

    override fun getItemLayoutRes(): Int {
        return R.layout.item_verctial
    }

    override fun onBindData(holder: VerticalItemHolder, position: Int) {
        val rv = holder.rv

        // Two spans per row, so five elements give three rows, and the last row holds one cell.
        rv.layoutManager = GridLayoutManager(holder.itemView.context, 2)
        rv.adapter = ItemHorizonAdapter(verticalLists)
    }

    override fun onCreateViewHolder(parent: ViewGroup): VerticalItemHolder {
        val binding = ItemVerctialBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VerticalItemHolder(binding)
    }
    inner class VerticalItemHolder(binding: ItemVerctialBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposes only the inner RecyclerView, which onBindData configures on each bind.
         */
        val rv: RecyclerView = binding.itemVerticalRv
    }

    inner class ItemHorizonAdapter(
        val verticalLists: List<VerticalDataHabit>,
    ) : RecyclerView.Adapter<ItemHorizonAdapter.ItemHolder>() {

        /**
         * Each cell inflates ItemVerctialHabitRvBinding from the parent's context without
         * attaching it; the RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val binding = ItemVerctialHabitRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val context = holder.itemView.context
            holder.imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    verticalLists[position].imgRes
                )
            )
            holder.title.text = verticalLists[position].title
            // Titles beginning with 第 hide the time text and any other title shows it; setting
            // both branches means a reused cell never keeps an earlier visibility.
            if(verticalLists[position].title.startsWith("第")){
                holder.time.visibility = View.GONE
            }else{
                holder.time.visibility = View.VISIBLE
            }
            holder.time.text = verticalLists[position].time
            // timeVis is fixed for the whole VerticalItemHabit, so the time icon is shown or
            // hidden in every cell alike.
            holder.ivTime.visibility = if(timeVis){ View.VISIBLE }else{View.GONE }

            val listener = verticalLists[position].onClickListener
            holder.itemView.setOnClickListener (object : View.OnClickListener{
                override fun onClick(view: View?) {

                    // A tap does nothing unless checkCanNext returns true.
                    if(PublicFunction.checkCanNext()){
                        val link = verticalLists[position].link
                        // Links starting with http open in WebViewActivity as arg_url; anything
                        // else is passed to the player as an id, so a link of "42" opens
                        // ViPlayActivity with pid "42".
                        if(link.startsWith("http")){
                            context.startActivity(
                                Intent(
                                    context,
                                    WebViewActivity::class.java
                                ).apply {
                                    putExtra("arg_url", link)
                                    putExtra("title", "详情页")
                                }
                            )
                        }else{
                            context.startActivity(
                                Intent(context, ViPlayActivity::class.java).apply {
                                    putExtra("pid",link)
                                }
                            )
                        }
                    }
                }
            })

            // a listener supplied with the data replaces the default navigation
            listener?.let {
                holder.itemView.setOnClickListener(listener)
            }

        }

        override fun getItemCount(): Int {
            return if (verticalLists.isEmpty()) 0 else verticalLists.size
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }


        /**
         * Caches the cell's bound views so that onBindViewHolder only sets their content.
         */
        inner class ItemHolder(binding: ItemVerctialHabitRvBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val imageView: ImageView = binding.itemIvImage
            val time: TextView = binding.itemTvTime
            val title: TextView = binding.itemTvTitle
            val ivTime: ImageView = binding.itemIvTime
        }
    }
}
