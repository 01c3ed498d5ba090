/*
 * Hosts a top tab strip and a ViewPager in one list row and keeps the two in step. On bind, the
 * tab layout is filled from tabList and the first tab is preselected. Selecting a tab moves the
 * pager without animation. The pager gets its adapter and page listener only when it has no
 * adapter yet, and that listener selects the matching tab. topTabSelectIndex is shared between the
 * page listener and later binds.
 */
package com.zaltabex.module_home.view.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemTapTopBinding
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.tab.common.IHiTabLayout
import com.zaltabex.module_home.view.tab.top.HiTabTopInfo
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout

class TopTabItem(val context:Context,val tabList: List<HiTabTopInfo<Int>>, val pagerAdapter: PagerAdapter) : HiDataItem<Unit, TopTabItem.ItemHolder>() {
    /**
     * Binding reads tabList at this index, so an empty tabList throws IndexOutOfBoundsException.
     */
    private val DEFAULT_SELECT_INDEX = 0

    private var topTabSelectIndex = 0

    override fun onBindData(holder: ItemHolder, position: Int) {
         val topTabLayout = holder.tapTopLayout
         val tapViewPager = holder.tapViewPager
         val onTabSelectedListener = object :IHiTabLayout.OnTabSelectedListener<HiTabTopInfo<*>>{
             override fun onTabSelectedChange(index: Int, prevInfo: HiTabTopInfo<*>?, nextInfo: HiTabTopInfo<*>) {
                 // The pager is moved only when it shows a different page, which avoids a
                 // redundant page change and the callback it would trigger.
                 if (tapViewPager.currentItem != index)
                     tapViewPager.setCurrentItem(index, false)
             }
         }
        topTabLayout.inflateInfo(tabList)
        topTabLayout.defaultSelected(tabList[DEFAULT_SELECT_INDEX])
        topTabLayout.addTabSelectedChangeListener(onTabSelectedListener)

        // 顶部TabLayout和ViewPager发生联动
        if (tapViewPager.adapter == null){
            // This runs only on the first bind of this ViewPager, so the adapter and the page
            // listener are not attached twice.
            tapViewPager.adapter = pagerAdapter
            tapViewPager.addOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
                override fun onPageSelected(position: Int) {
                    if (position != topTabSelectIndex)  {
                        topTabLayout.defaultSelected(tabList[position])
                        topTabSelectIndex = position
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemTapTopBinding.inflate(layoutInflater,parent,false)
        return ItemHolder(binding)
    }

    override fun getItemLayoutRes() = R.layout.item_tap_top

    inner class ItemHolder(binding: ItemTapTopBinding) : RecyclerView.ViewHolder(binding.root) {
        val tapTopLayout: HiTabTopLayout = binding.itemTopTabLayout
        val tapViewPager: ViewPager = binding.itemTopViewpager
    }
}
