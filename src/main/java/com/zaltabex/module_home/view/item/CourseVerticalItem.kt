/*
 * Shows a list of course cards as a two-column grid nested inside one outer list item. On each
 * bind, onBindData gives the holder's RecyclerView a new GridLayoutManager and a new
 * ItemHorizonAdapter over verticalLists. That adapter fills in each card's image, grade and course
 * text. A click on a card opens ViPlayActivity with that card's link, but only when
 * PublicFunction.checkCanNext() returns true.
 */
package com.zaltabex.module_home.view.item

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemCourseVerctialRvBinding
import com.zaltabex.module_home.databinding.ItemVerctialBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.torsavel.module_video.ViPlayActivity

class CourseVerticalItem(
    val verticalLists: List<CourseVerticalData>
) : HiDataItem<Unit, CourseVerticalItem.VerticalItemHolder>(
){
    /**
     * A new layout manager and adapter are set on every bind, so the inner grid always shows the
     * current verticalLists; for example, 5 entries lay out as three rows, with one card in the
     * last row.
     */
    override fun onBindData(holder: VerticalItemHolder, position: Int) {
        holder.rv.run {
            layoutManager = GridLayoutManager(holder.itemView.context,2)
            adapter = ItemHorizonAdapter(verticalLists)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): VerticalItemHolder {
        return VerticalItemHolder(ItemVerctialBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    inner class VerticalItemHolder(binding: ItemVerctialBinding): RecyclerView.ViewHolder(binding.root){
        val rv = binding.itemVerticalRv
    }

    inner class ItemHorizonAdapter(val verticalLists: List<CourseVerticalData>):
        RecyclerView.Adapter<ItemHorizonAdapter.ItemHolder>(){

        inner class ItemHolder(binding: ItemCourseVerctialRvBinding): RecyclerView.ViewHolder(binding.root){
            val imageView = binding.itemIvImage
            val grade = binding.itemTvGrade
            val course = binding.itemTvCourse
        }

        /**
         * Returning the position as the view type gives each position its own type, so a holder is
         * never reused for a different position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return if (verticalLists.isEmpty()){
                0
            }else {
                verticalLists.size
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(ItemCourseVerctialRvBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val context = holder.itemView.context
            // imgRes must be a drawable resource id that resolves in this context.
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context,verticalLists[position].imgRes))
            holder.grade.text = verticalLists[position].grade
            holder.course.text = verticalLists[position].course
            // The listener reads verticalLists at the position captured when this card was bound.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (PublicFunction.checkCanNext()){
                        // 跳转课程课程
                        val intent = Intent(context,ViPlayActivity::class.java)
                        // The card's link goes to ViPlayActivity under the key "pid".
                        intent.putExtra("pid",verticalLists[position].link)
                        context.startActivity(intent)
                    }
                }

            })
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_verctial
}
