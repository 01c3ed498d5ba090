/*
 * A RecyclerView adapter whose rows are HiDataItem objects that create and bind their own views.
 * View types are assigned lazily: the first item of each class seen by getItemViewType is stored
 * in typeItems, and its index becomes the type. onCreateViewHolder can then ask that sample item
 * for a holder or a layout. When the item supplies no holder, the holder class is read from its
 * second type argument by reflection, with HiViewHolder as the fallback.
 */
package com.zaltabex.module_home.view.item.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.ParameterizedType

/**
 * A list of HiDataItems, one view type per item class.
 */
class HiAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val dataSets = ArrayList<HiDataItem<*, *>>()
    private val typeItems = ArrayList<HiDataItem<*, *>>()

    /**
     * typeItems is kept, so view type numbers stay the same across a clear.
     */
    fun clearItems() {
        dataSets.clear()
        notifyDataSetChanged()
    }

    fun addItems(items: List<HiDataItem<*, *>>, notify: Boolean) {
        // The inserted range starts at the old size, e.g. 2 existing plus 3 new notifies positions
        // 2 to 4.
        val start = dataSets.size
        dataSets.addAll(items)
        if (notify) {
            notifyItemRangeInserted(start, items.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = dataSets[position]
        // Matching is by exact class, so each subclass gets its own type. Numbers follow the order
        // in which classes are first seen.
        val type = typeItems.indexOfFirst { it.javaClass == item.javaClass }
        if (type >= 0) {
            return type
        }
        typeItems.add(item)
        return typeItems.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = typeItems[viewType]
        // A holder built by the item itself takes precedence; otherwise its layout is inflated.
        item.onCreateViewHolder(parent)?.let { return it }
        val view = inflater.inflate(item.getItemLayoutRes(), parent, false)
        return createHolder(item, view)
    }

    /**
     * Builds the holder type the item declares, from its (View) constructor.
     */
    private fun createHolder(item: HiDataItem<*, *>, view: View): RecyclerView.ViewHolder {
        var type = item.javaClass.genericSuperclass
        // Walks up the superclasses until one is generic, e.g. for an item extending a plain
        // subclass of HiDataItem<D, VH>.
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        // Index 1 is the holder argument. A type variable or a non-ViewHolder class falls back to
        // HiViewHolder.
        val holderType = type.actualTypeArguments[1]
        if (holderType is Class<*> && RecyclerView.ViewHolder::class.java.isAssignableFrom(holderType)) {
            // The holder class needs a public constructor taking a single View; getConstructor
            // throws otherwise.
            return holderType.getConstructor(View::class.java).newInstance(view) as RecyclerView.ViewHolder
        }
        return HiViewHolder(view)
    }

    /**
     * Items of one class share a view type, so the holder given here was created for this item's
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (dataSets[position] as HiDataItem<*, RecyclerView.ViewHolder>).onBindData(holder, position)
    }

    override fun getItemCount(): Int = dataSets.size
}
