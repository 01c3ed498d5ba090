/*
 * Shows a list of HorizonData as a horizontally scrolling row inside one item of a host list;
 * tapping a card opens ViPlayActivity with that card's link. On bind, HorizonItem finds
 * item_horizon_rv in the host view and gives it a horizontal layout manager and a new
 * ItemHorizonAdapter. The adapter inflates item_horizon for each card and fills the image, title
 * and subtitle from the list entry at that position. All inflation and drawable lookups use the
 * context passed to the constructor.
 */
package com.zaltabex.module_home.view.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.R
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder
import com.torsavel.module_video.ViPlayActivity

class HorizonItem(val context:Context,val horizonlists:List<HorizonData>) : HiDataItem<Unit, HiViewHolder>() {
    override fun onBindData(holder: HiViewHolder, position: Int) {
        // The lookup can return null. The safe calls below then leave the host view unconfigured
        // instead of failing.
        val view = holder.findViewById<RecyclerView>(R.id.item_horizon_rv)
        view?.apply {
            // Each bind replaces both the layout manager and the adapter, so the row is rebuilt
            // from horizonlists every time.
            layoutManager = LinearLayoutManager(this@HorizonItem.context, RecyclerView.HORIZONTAL, false)
        }
        view?.apply {
            adapter = ItemHorizonAdapter(horizonlists)
        }
    }

    override fun getItemLayoutRes() = R.layout.item_horizon_rv


    inner class ItemHorizonAdapter(private val horizonlists:List<HorizonData>) : RecyclerView.Adapter<ItemHorizonAdapter.ItemHorizonViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHorizonViewHolder {
            return ItemHorizonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_horizon, parent, false))
        }

        override fun onBindViewHolder(holder: ItemHorizonViewHolder, position: Int) {
            // imgRes must name a drawable resource. Any other id makes getDrawable throw.
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context,horizonlists[position].imgRes))
            holder.title.text = horizonlists[position].title
            holder.subTitle.text = horizonlists[position].subtitle
            holder.itemView.setOnClickListener {
                // A tap opens the player only when checkCanNext returns true. Otherwise it does
                // nothing.
                if(PublicFunction.checkCanNext()) ViPlayActivity.start(context, horizonlists[position].link, 0)

            }
        }

        override fun getItemCount(): Int {
            // The result equals size: a list of 3 gives 3 cards at positions 0 to 2, and an empty
            // list gives none.
            return if (horizonlists.isNotEmpty()) {
                horizonlists.size
            } else {
                0
            }
        }

        inner class ItemHorizonViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
            val imageView:ImageView = itemView.findViewById(R.id.item_iv_image)
            val title: TextView = itemView.findViewById(R.id.item_tv_title)
            val subTitle: TextView = itemView.findViewById(R.id.item_tv_subtitle)
        }
    }

}
