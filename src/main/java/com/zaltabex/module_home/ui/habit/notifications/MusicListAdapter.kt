/*
 * Fills each music_item row from a Music item and makes a tap on the row open musicFragment,
 * passing the item's oss_file as "url" and its title as "title". The item with id 1 opens on every
 * tap. Any other item opens only when PublicFunction.checkCanNext() returns true; otherwise the
 * tap does nothing.
 */
package com.zaltabex.module_home.ui.habit.notifications

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.MusicItemBinding
import com.zaltabex.module_home.ui.habit.notifications.bean.Music

class MusicListAdapter : BaseQuickAdapter<Music, BaseDataBindingHolder<MusicItemBinding>>(R.layout.music_item) {

    override fun convert(holder: BaseDataBindingHolder<MusicItemBinding>, item: Music) {
        holder.dataBinding?.run {
            musicId.text = item.id.toString()
            musicDesc.text = item.title
            // The chaper field goes into musicTitle, while title goes into musicDesc.
            musicTitle.text = item.chaper

            holder.itemView.setOnClickListener {
                // 第一首可直接打开，其余需校验
                if (item.id == 1) {
                    it.findNavController().navigate(
                        R.id.musicFragment,
                        bundleOf("url" to item.oss_file,"title" to item.title)
                    )
                } else if (PublicFunction.checkCanNext()) {
                    it.findNavController().navigate(
                        R.id.musicFragment,
                        bundleOf("url" to item.oss_file,"title" to item.title)
                    )
                }
            }
        }
    }
}
