package com.zaltabex.module_home.view.item.core

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a HiAdapter list: its layout, its holder and how it binds.
 */
abstract class HiDataItem<DATA, VH : RecyclerView.ViewHolder?>(var mData: DATA? = null) {

    abstract fun onBindData(holder: VH, position: Int)

    abstract fun getItemLayoutRes(): Int

    /**
     * An item that returns null gets getItemLayoutRes() inflated into a holder of its own type.
     */
    open fun onCreateViewHolder(parent: ViewGroup): VH? = null
}
