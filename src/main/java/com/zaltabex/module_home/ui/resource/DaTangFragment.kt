/*
 * Shows a header with a back button and a row of nine top tabs bound to a ViewPager, whose pages
 * are DTTabFragment instances, one per tab position. updateUI builds topTabs from tabNames,
 * inflates them into the tab layout and selects index 0. Tab taps move the pager through
 * onTabSelectedListener, and page swipes move the tab selection through an OnPageChangeListener.
 * topTabSelectIndex records the selected position that both directions compare against, and the
 * adapter sizes itself from topTabs, so topTabs must be filled before the adapter is created.
 */
package com.zaltabex.module_home.ui.resource

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentDatangBinding
import com.zaltabex.module_home.view.tab.common.IHiTabLayout
import com.zaltabex.module_home.view.tab.top.HiTabTopInfo

class DaTangFragment : Fragment() {
    /**
     * Tracks the page last shown. It is set on the initial selection and on each swipe.
     */
    private var topTabSelectIndex = 0
    private val topTabs: MutableList<HiTabTopInfo<Int>> = ArrayList()
    private lateinit var viewPager: ViewPager
    private val DEFAULT_SELECT_INDEX = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDatangBinding.inflate(inflater,container,false)
        updateUI(binding)
        return binding.root
    }

    private fun updateUI(binding: FragmentDatangBinding) {
        val tabNames: MutableList<String> = mutableListOf(
            "初唐诗坛", "盛唐诗坛(上)", "盛唐诗坛(下)", "李白", "杜甫", "中唐诗坛(上)", "中唐诗坛(下)", "晚唐诗坛","唐传奇" )
        // Cleared first because the fragment instance outlives its view, so a repeated
        // onCreateView rebuilds nine tabs instead of eighteen.
        topTabs.clear()
        for (name in tabNames) {
            topTabs.add(
                HiTabTopInfo(
                    name,
                    ContextCompat.getColor(requireContext(), R.color.default_color),
                    ContextCompat.getColor(requireContext(), R.color.main_color)
                )
            )
        }
        binding.datangHeader.headerTvTitle.text="大唐风采"
        // findNavController throws IllegalStateException unless this fragment is hosted in a
        // NavHost. navigateUp pops this destination.
        binding.datangHeader.headerIvBack.setOnClickListener(View.OnClickListener {
            findNavController().navigateUp()
        })
        viewPager = binding.datangTopViewpager
        val tabLayout = binding.datangTopTabLayout

        tabLayout.inflateInfo(topTabs)
        tabLayout.defaultSelected(topTabs[DEFAULT_SELECT_INDEX])
        topTabSelectIndex = DEFAULT_SELECT_INDEX
        tabLayout.addTabSelectedChangeListener(onTabSelectedListener)
        // The adapter and the page listener are attached only when the pager has no adapter yet,
        // so they are not stacked twice on the same pager.
        if (viewPager.adapter == null) {
            val adapter =
                ResourcePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            viewPager.setAdapter(adapter)
            // Keep the top tab selection in step with the swiped page
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {

                    // Skipping an unchanged position avoids a redundant selection. For example, a
                    // swipe from page 2 to page 3 selects topTabs[3] and sets the index to 3.
                    if (position != topTabSelectIndex) {
                        tabLayout.defaultSelected(topTabs[position])
                        topTabSelectIndex = position
                    }
                }
            })
        }
    }

    private val onTabSelectedListener: IHiTabLayout.OnTabSelectedListener<HiTabTopInfo<*>?> =
        object : IHiTabLayout.OnTabSelectedListener<HiTabTopInfo<*>?> {
            override fun onTabSelectedChange(
                index: Int,
                prevInfo: HiTabTopInfo<*>?,
                nextInfo: HiTabTopInfo<*>
            ) {
                // The guard leaves the pager alone when it already shows index, such as after a
                // swipe. Otherwise the pager jumps there without smooth scrolling.
                if (viewPager.currentItem != index) {
                    viewPager.setCurrentItem(index, false)
                }
            }
        }

    inner class ResourcePagerAdapter(
        fm: FragmentManager, behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {
        /**
         * Caches one page fragment per position, with initial capacity taken from topTabs.size.
         */
        private val fragments = SparseArray<Fragment>(
            topTabs.size
        )

        override fun getItem(position: Int): Fragment {
            // Pages are created lazily by DTTabFragment.newInstance(position) and stored, so later
            // calls for the same position return the same instance.
            var fragment = fragments[position, null]
            if (fragment == null) {
                fragment = DTTabFragment.newInstance(position)
                fragments.put(position, fragment)
            }
            return fragment
        }

        override fun getCount(): Int {
            return topTabs.size
        }

        override fun getItemPosition(obj: Any): Int {
            var index = fragments.indexOfValue(obj as Fragment)
            return if (getItem(index) == obj) POSITION_UNCHANGED else POSITION_NONE
        }

        override fun getItemId(position: Int): Long {
            // Using the position as the id means FragmentPagerAdapter tags each page fragment by
            // its index.
            return position.toLong()
        }

    }

}
