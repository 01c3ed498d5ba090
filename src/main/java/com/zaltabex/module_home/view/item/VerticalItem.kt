/*
 * Shows a list entry whose layout holds a horizontally scrolling RecyclerView with one card per
 * VerticalData element, each card showing an image, title and subtitle. When the entry is bound,
 * onBindData gives the inner list a horizontal LinearLayoutManager and a new ItemHorizonAdapter
 * over the constructor's list. That adapter inflates each card, fills it by position and makes a
 * tap open WebViewActivity on the element's link. Both levels use the Context passed to the
 * constructor for inflation, drawable lookup and starting the activity.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_home.R
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder
import com.zaltabex.module_home.view.webview.WebViewActivity

class VerticalItem(val context: Context, val verticalLists: List<VerticalData>) : HiDataItem<Unit, HiViewHolder>() {

    override fun getItemLayoutRes(): Int {
        return R.layout.item_verctial
    }

    override fun onBindData(holder: HiViewHolder, position: Int) {
        // rv is nullable here, so if the lookup finds nothing, both assignments below are skipped.
        val rv = holder.findViewById<RecyclerView>(R.id.item_vertical_rv)
        rv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv?.adapter = ItemHorizonAdapter(verticalLists)
    }
    /**
     * It is an inner class so it can reach the outer context; its own verticalLists is the same
     * list that onBindData passes in.
     */
    inner class ItemHorizonAdapter (val verticalLists: List<VerticalData>) :
        RecyclerView.Adapter<ItemHorizonAdapter.ItemHorizonViewHolder>() {
        inner class ItemHorizonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.item_iv_image)
            val title: TextView = itemView.findViewById(R.id.item_tv_title)
            val subTitle: TextView = itemView.findViewById(R.id.item_tv_subtitle)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHorizonViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_verctial_rv, parent, false)
            return ItemHorizonViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemHorizonViewHolder, position: Int) {
            holder.imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    verticalLists[position].imgRes
                )
            )
            holder.title.text = verticalLists[position].title
            holder.subTitle.text = verticalLists[position].subtitle
            holder.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // The tapped element's link goes to WebViewActivity as arg_url, along with a
                    // fixed title.
                    context.startActivity(Intent(context,
                        WebViewActivity::class.java).apply {
                        putExtra("arg_url",verticalLists[position].link)
                        putExtra("title","放松一下")
                    })
                }

            })
        }

        override fun getItemCount(): Int {
            return if (verticalLists.isEmpty()) 0 else  verticalLists.size
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
}
