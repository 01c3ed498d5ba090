/*
 * Binds a user header row whose layout is inflated through data binding by resource id. On bind,
 * an avatar button gets the click listener and a spinner gets the item selection listener. Each
 * view is looked up by id and skipped when the lookup returns null, and either listener may itself
 * be null.
 */
package com.zaltabex.module_home.view.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zaltabex.module_home.R
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.item.core.HiViewHolder

class UserItem(val onClickListener: View.OnClickListener?, val onItemSelectedListener: AdapterView.OnItemSelectedListener?) : HiDataItem<Unit, HiViewHolder>() {
    class UserItemHolder(binding: ViewDataBinding) : HiViewHolder(binding.root) {
    }

    override fun onBindData(holder: HiViewHolder, position: Int) {
        holder.findViewById<ImageButton>(R.id.item_ib_avatar)?.setOnClickListener(onClickListener)
        holder.findViewById<Spinner>(R.id.item_sp_class)?.onItemSelectedListener = onItemSelectedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup): UserItemHolder {
        // Inflating by getItemLayoutRes() keeps the inflated layout the same as the one this item
        // reports.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getItemLayoutRes(), parent, false)
        return UserItemHolder(binding)
    }

    override fun getItemLayoutRes() = R.layout.item_user
}
