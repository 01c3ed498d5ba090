/*
 * A RecyclerView holder that also serves as a LayoutContainer for its item view, and caches child
 * views by id so later lookups skip the view tree search.
 */
package com.zaltabex.module_home.view.item.core

import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

open class HiViewHolder(val view: View) : RecyclerView.ViewHolder(view),
    LayoutContainer {

    private var viewCache: SparseArray<View> = SparseArray()

    override val containerView: View
        get() = view

    //按id缓存查找过的子View，避免重复调用findViewById
    fun <T : View?> findViewById(viewId: Int): T? {
        var view = viewCache[viewId]
        // A cached null also lands here, so an id not found in the item view is searched again
        // each time.
        if (view == null) {
            view = itemView.findViewById(viewId)
            viewCache.put(viewId, view)
        }
        return view as T
    }
}
