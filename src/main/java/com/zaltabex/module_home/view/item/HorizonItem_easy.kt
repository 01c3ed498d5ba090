/*
 * Shows a list of HorizonData as a vertical list inside one item of a host list, with an extra
 * number on each card. On each bind, HorizonItem_easy finds item_horizon_rv in the host view and
 * gives it a LinearLayoutManager and a new ItemHorizonAdapter built from horizonlists. The adapter
 * inflates item_horizon_easy for each card with the constructor's context and fills the image,
 * title and subtitle. It writes the value from MyUtils.randomNumber(1000) into item_iv_person and
 * opens ViPlayActivity with the card's link on tap.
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
import com.zaltabex.module_home.R
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder
import com.alvirix.gd_component.utils.MyUtils
import com.torsavel.module_video.ViPlayActivity

class HorizonItem_easy(val context:Context,val horizonlists:List<HorizonData>) : HiDataItem<Unit, HiViewHolder>() {
    override fun onBindData(holder: HiViewHolder, position: Int) {
        // If the layout has no item_horizon_rv, the lookup returns null and both setups below are
        // skipped.
        val view = holder.findViewById<RecyclerView>(R.id.item_horizon_rv)
        view?.apply {
            // The default orientation stacks the cards vertically, unlike the horizontal row in
            // HorizonItem.
            layoutManager = LinearLayoutManager(this@HorizonItem_easy.context)
        }
        view?.apply {
            adapter = ItemHorizonAdapter(horizonlists)
        }
    }

    override fun getItemLayoutRes() = R.layout.item_horizon_rv


    inner class ItemHorizonAdapter(private val horizonlists:List<HorizonData>) : RecyclerView.Adapter<ItemHorizonAdapter.ItemHorizonViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHorizonViewHolder {
            return ItemHorizonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_horizon_easy, parent, false))
        }

        override fun onBindViewHolder(holder: ItemHorizonViewHolder, position: Int) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context,horizonlists[position].imgRes))
            holder.title.text = horizonlists[position].title
            holder.subTitle.text = horizonlists[position].subtitle
            holder.itemView.setOnClickListener {
                // Every tap starts the player, with no checkCanNext gate.
                ViPlayActivity.start(context, horizonlists[position].link, 0)

            }
            // This runs on every bind, so the number is fetched again whenever a card is rebound.
            // It is not stored in HorizonData, so one entry can show different values over time.
            holder.person.text = MyUtils.randomNumber(1000).toString()
        }

        override fun getItemCount(): Int {
            // The result equals the list size, and an empty list gives 0.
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
            /**
             * This id must exist in item_horizon_easy, as must the three above, since every card's
             * holder looks them up on creation.
             */
            val person: TextView = itemView.findViewById(R.id.item_iv_person)
        }
    }

}
