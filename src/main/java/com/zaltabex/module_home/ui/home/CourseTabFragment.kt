/*
 * Shows a row of top tabs, whose labels depend on the stage string passed in the arguments, above
 * a ViewPager with one detail page per tab. onCreateView reads the arguments into state and title,
 * then updateUI builds the tab infos, fills the tab layout and attaches the pager adapter, which
 * reads the same topTabs list, state and title. A tab click moves the pager through
 * onTabSelectedListener, and a page swipe moves the tab through a page-change listener. Each side
 * skips the update when both already agree, so one change does not keep bouncing between them.
 */
package com.zaltabex.module_home.ui.home

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentCourseTabBinding
import com.zaltabex.module_home.view.tab.common.IHiTabLayout
import com.zaltabex.module_home.view.tab.top.HiTabTopInfo
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout

/**
 * @Description: 课程导航页面
 */
class CourseTabFragment :Fragment() {
    private lateinit var state: String
    private lateinit var topTabLayout: HiTabTopLayout
    /**
     * Position last pushed from the pager to the tab layout. Only the page-change listener updates
     * it; the tab-click path does not.
     */
    private var topTabSelectIndex = 0
    private lateinit var viewPager: ViewPager
    private val DEFAULT_SELECT_INDEX = 0
    private var title: String = ""
    private val topTabs = ArrayList<HiTabTopInfo<Int>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding:FragmentCourseTabBinding = FragmentCourseTabBinding.inflate(inflater, container, false)
        // Must run before updateUI, because updateUI and the adapter's getItem read state and
        // title.
        parcelArg()
        updateUI(binding)
        return binding.root
    }

    private fun parcelArg(){
        // Missing arguments or a missing key give an empty string, which falls into the else
        // branch below and yields zero tabs.
        state = arguments?.getString(STATE) ?: ""
        title = arguments?.getString(COURSE) ?: ""
    }
    private fun updateUI(binding:FragmentCourseTabBinding){
        // Matches the exact stage string passed in as STATE. Any other value produces an empty tab
        // list, and then no tab is selected.
        val list: List<String> = if (state == "小学")   {
            mutableListOf("语文", "数学", "英语")
        } else if (state == "初中") {
            mutableListOf("数学", "英语", "生物", "化学","历史")
        } else if (state == "高中") {
            mutableListOf("语文", "数学", "物理", "化学")
        } else{
            ArrayList()
        }

        // topTabs is a field that outlives the view, so clearing it stops a recreated view from
        // appending a second copy of every tab.
        topTabs.clear()
        for (str in list) {
            val info = HiTabTopInfo(
                str,
                ContextCompat.getColor(requireContext(),R.color.default_color),
                ContextCompat.getColor(requireContext(),R.color.main_color)
            )
            topTabs.add(info)
        }

        viewPager = binding.courseTabViewpager
        topTabLayout = binding.courseTopTabLayout
        topTabLayout.inflateInfo(topTabs)
        // getOrNull covers the empty list: with zero tabs nothing is selected instead of throwing
        // IndexOutOfBoundsException.
        topTabs.getOrNull(DEFAULT_SELECT_INDEX)?.let { topTabLayout.defaultSelected(it) }
        topTabSelectIndex = DEFAULT_SELECT_INDEX

        topTabLayout.addTabSelectedChangeListener(onTabSelectedListener)
        // Attaches the adapter and page listener only once per ViewPager instance, so listeners
        // are not stacked.
        if (viewPager.adapter == null) {
            // With this behavior only the visible page reaches RESUMED; the other created pages
            // stop at STARTED.
            viewPager.adapter = ResourcePagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Example: swiping from page 0 to page 2 gives position 2, which differs from
                    // 0, so tab 2 is selected and the index becomes 2.
                    if (position != topTabSelectIndex) {
                        topTabLayout.defaultSelected(topTabs[position])
                        topTabSelectIndex = position
                    }
                }
            })
        }
    }

    /**
     * Inner class, so it reads the fragment's topTabs, state and title directly.
     */
    inner class ResourcePagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

        /**
         * Caches page fragments by position, sized to the tab count.
         */
        private val fragments = SparseArray<Fragment>(topTabs.size)

        override fun getItem(position: Int): Fragment {
            // A repeat call for the same position returns the cached instance instead of building
            // a new one.
            var fragment: Fragment? = fragments[position, null]
            if (fragment == null) {
                fragment = CourseTabDetailFragment.newInstance(state,"",title,position)
                fragments.put(position, fragment)
            }
            return fragment
        }

        override fun getCount(): Int {
            return topTabs.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // Finds the cached position of the given page, then compares it with getItem for that
            // position. The same instance means the page keeps its place; otherwise the pager
            // drops it.
            val position: Int = fragments.indexOfValue(`object` as Fragment?)
            val currentFragment: Fragment = getItem(position)
            return if (currentFragment == `object`) {
                POSITION_UNCHANGED
            } else {
                POSITION_NONE
            }
        }

        /**
         * The id equals the position, so FragmentPagerAdapter finds existing page fragments by
         * position.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Tab切换监听
     */
    private val onTabSelectedListener: IHiTabLayout.OnTabSelectedListener<HiTabTopInfo<*>?> = object : IHiTabLayout.OnTabSelectedListener<HiTabTopInfo<*>?> {
        /**
         * 点击或者滑动切换tab时的回调方法
         */
        override fun onTabSelectedChange(
            index: Int,
            prevInfo: HiTabTopInfo<*>?,
            nextInfo: HiTabTopInfo<*>
        ) {
            // Skips the call when the pager already shows this index. The false argument switches
            // without a smooth-scroll animation.
            if (viewPager.currentItem != index) {
                viewPager.setCurrentItem(index, false)
            }
        }
    }

    companion object{
        const val STATE = "state"
        const val COURSE = "course"
        /**
         * Arguments go into a Bundle so the system can restore them when it recreates the
         * fragment; course is read back as title.
         */
        fun newInstance(state: String,course: String): CourseTabFragment {
            val args = Bundle()
            args.putString(STATE, state)
            args.putString(COURSE,course)
            val fragment = CourseTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
