/*
 * Shows a list of HorizonData as a vertical list inside one item of a host list, using view
 * binding instead of findViewById. HorizonItemHabit builds its own HorizonItemViewHolder from
 * ItemHorizonHabitBinding. On each bind it gives that holder's inner RecyclerView a
 * LinearLayoutManager and a new ItemHorizonAdapter. The adapter inflates ItemHorizonHabitRvBinding
 * for each card, fills the image, title and subtitle, highlights a subtitle that equals one fixed
 * label, and opens ViPlayActivity with the card's link on tap. Every context is taken from the
 * views themselves, so no context is passed in.
 */
package com.zaltabex.module_home.view.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemHorizonHabitBinding
import com.zaltabex.module_home.databinding.ItemHorizonHabitRvBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder
import com.torsavel.module_video.ViPlayActivity

class HorizonItemHabit(private val horizonlists : List<HorizonData>) :
    HiDataItem<Unit, HorizonItemHabit.HorizonItemViewHolder>() {
    /**
     * Keeps the inner RecyclerView from the binding, so onBindData reaches it directly without an
     * id lookup.
     */
    inner class HorizonItemViewHolder(binding: ItemHorizonHabitBinding):HiViewHolder(binding.root){
        val rv = binding.itemHorizonRv
    }

    override fun onBindData(holder: HorizonItemViewHolder, position: Int) {
        holder.rv.apply {
            // No orientation is given, so LinearLayoutManager stacks the cards vertically.
            layoutManager = LinearLayoutManager(holder.itemView.context)
        }
        holder.rv.apply {
            adapter = ItemHorizonAdapter(
                horizonlists
            )
        }
    }

    /**
     * The view is inflated with attachToRoot false, because the host list attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): HorizonItemViewHolder {
        return HorizonItemViewHolder(ItemHorizonHabitBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_horizon
    }


    inner class ItemHorizonAdapter(private val horizonlists:List<HorizonData>) : RecyclerView.Adapter<ItemHorizonAdapter.ItemViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
           val binding = ItemHorizonHabitRvBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // imgRes must be a drawable id. Any other value makes getDrawable throw.
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context,horizonlists[position].imgRes))
            holder.title.text = horizonlists[position].title
            holder.subTitle.text = horizonlists[position].subtitle
            // Only an exact match with this label gets main_color text and the shape_rv
            // background.
            if(horizonlists[position].subtitle == "思维训练"){
                holder.subTitle.setTextColor(holder.itemView.context.getColor(R.color.main_color))
                holder.subTitle.setBackgroundResource(R.drawable.shape_rv)
            } else {
                // View holders are reused, so this reset is needed. Without it, a card that once
                // showed the label would keep its highlight after being rebound to another entry.
                holder.subTitle.setTextColor(holder.itemView.context.getColor(R.color.default_color))
                holder.subTitle.background = null
            }
            // No checkCanNext gate here, so every tap starts the player.
            holder.itemView.setOnClickListener {
                ViPlayActivity.start(
                    holder.itemView.context,
                    horizonlists[position].link,
                    0
                )

            }
        }

        override fun getItemCount(): Int {
            // The result equals horizonlists.size, and an empty list yields 0 cards.
            return if (horizonlists.isNotEmpty()) {
                horizonlists.size
            } else {
                0
            }
        }

        inner class ItemViewHolder(binding: ItemHorizonHabitRvBinding) : RecyclerView.ViewHolder(binding.root) {
            val imageView:ImageView = binding.itemIvImage
            val title: TextView = binding.itemTvTitle
            val subTitle: TextView = binding.itemTvSubtitle
        }
    }

}
