/*
 * Builds a two-page resource screen: a top tab strip and a ViewPager that stay in step, where each
 * page is a RecyclerView of clickable cards. onCreateView gets the view model, inflates the layout
 * and passes it to updateUI. updateUI fills the shared topTabs list, binds the tab layout and
 * attaches the pager adapter. The adapter reads topTabs for its page count and to choose each
 * page's cards, so the list must be filled before the adapter is set. Card taps start the video
 * player, open DetailActivity with a pid extra, or show a toast.
 */
package com.zaltabex.module_home.ui.resource

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.R
import com.zaltabex.module_home.ui.DetailActivity
import com.zaltabex.module_home.ui.habit.ResourceViewModel
import com.zaltabex.module_home.view.item.HorizonData
import com.zaltabex.module_home.view.item.HorizonItem_easy
import com.zaltabex.module_home.view.item.PictureItem
import com.zaltabex.module_home.view.item.Title
import com.zaltabex.module_home.view.item.TitleItem
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.tab.common.IHiTabLayout
import com.zaltabex.module_home.view.tab.top.HiTabTopInfo
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout
import com.torsavel.module_video.ViPlayActivity

class ResourceFragment : Fragment() {
    /**
     * Both views are looked up in updateUI, so neither may be touched before onCreateView has run.
     */
    private lateinit var topTabLayout: HiTabTopLayout
    private lateinit var viewPager: ViewPager
    private val DEFAULT_SELECT_INDEX = 0
    private lateinit var resourceViewModel: ResourceViewModel

    /**
     * Index of the page both sides last agreed on; the pager listener compares against it so a
     * change made from one side does not bounce back.
     */
    private var topTabSelectIndex = 0

    /**
     * Read by the tab layout, by getCount and by initData's branch choice; its order is the page
     * order.
     */
    private val topTabs: MutableList<HiTabTopInfo<Int>> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        resourceViewModel = ViewModelProvider(this)[ResourceViewModel::class.java]
        val root = inflater.inflate(R.layout.fragment_resource, container, false)
        updateUI(root)
        return root
    }


    /**
     * Sets up the tabs, then wires two listeners that keep the tab strip and the pager selecting
     * the same index in both directions.
     */
    private fun updateUI(root: View) {
        val tabNames = mutableListOf("轻松学", "挑战学")
        // Cleared first so that a second onCreateView on the same fragment instance does not
        // append the two tabs again, which would give four pages.
        topTabs.clear()
        for (name in tabNames) {
            val info: HiTabTopInfo<Int> = HiTabTopInfo(name, ContextCompat.getColor(requireContext(), R.color.main_color_less), ContextCompat.getColor(requireContext(),R.color.white))
            topTabs.add(info)
        }
        viewPager = root.findViewById(R.id.item_top_viewpager)
        topTabLayout = root.findViewById(R.id.item_top_tab_layout)
        topTabLayout.inflateInfo(topTabs)
        // Selects the first tab and records index 0, which matches the page the pager shows first.
        topTabLayout.defaultSelected(topTabs[DEFAULT_SELECT_INDEX])
        topTabSelectIndex = DEFAULT_SELECT_INDEX
        topTabLayout.addTabSelectedChangeListener(onTabSelectedListener)
        // Guards against attaching a second adapter and a duplicate page listener if the pager
        // already has one.
        if (viewPager.adapter == null) {
            val resourcePagerAdapter = ResourcePagerAdapter()
            viewPager.adapter = resourcePagerAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Worked case: the user swipes to page 1, 1 differs from 0, so tab 1 is
                    // selected and the index becomes 1. The tab listener then finds currentItem
                    // already 1 and does nothing.
                    if (position != topTabSelectIndex) {
                        topTabLayout.defaultSelected(topTabs[position])
                        topTabSelectIndex = position
                    }
                }
            })
        }
    }

    /**
     * Tab-to-pager direction: a tap on a tab moves the pager to the same index.
     */
    private val onTabSelectedListener: IHiTabLayout.OnTabSelectedListener<HiTabTopInfo<*>?> = object : IHiTabLayout.OnTabSelectedListener<HiTabTopInfo<*>?> {
        override fun onTabSelectedChange(index: Int, prevInfo: HiTabTopInfo<*>?, nextInfo: HiTabTopInfo<*>) {
            // Skipped when the pager already shows that page, such as when the selection came from
            // a swipe.
            if (viewPager.currentItem != index) {
                // Passing false jumps straight to the page with no scroll animation.
                viewPager.setCurrentItem(index, false)
            }
        }
    }

    /**
     * Inner class, so it can read topTabs and call the fragment's requireContext and
     * startActivity.
     */
    inner class ResourcePagerAdapter : PagerAdapter() {
        /**
         * Replaced by each initData call, so it holds only the items of the page most recently
         * built.
         */
        private lateinit var dataItems: MutableList<HiDataItem<*, out ViewHolder>>
        override fun getCount(): Int {
            return topTabs.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the inflated page view itself as the key, so identity is the
            // correct match.
            return view === `object`
        }

        /**
         * Builds a fresh page each time the pager asks for one: a new RecyclerView adapter filled
         * for this position.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_easylearn, container, false)
            val recyclerView = view.findViewById<RecyclerView>(R.id.easy_recyclerview)
            val adapter = HiAdapter(requireContext())
            adapter.clearItems()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Items are added before the adapter is attached to the RecyclerView.
            initData(adapter, position)
            recyclerView.adapter = adapter
            // The page has to be added to the container here; the pager does not add it itself.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Undoes the addView from instantiateItem; the key is the view, so the cast holds.
            container.removeView(`object` as View)
        }

        private fun initData(adapter:HiAdapter, position: Int) {
            // The branch is chosen by tab name, so these labels must match the strings in updateUI
            // exactly.
            when(topTabs[position].name){
                "轻松学" ->{
                    dataItems = ArrayList()
                    dataItems.add(
                        PictureItem(requireContext(),R.drawable.easy_banner,1041,279,{
                            ViPlayActivity.start(requireContext(), "iqy_playlist418335302", 0)
                        })
                    )
                    dataItems.add(
                        TitleItem(requireContext(), Title("课程推荐"),0,{
                            // Opens DetailActivity with a pid extra only; unlike the other tab's
                            // cards, no title extra is set.
                            startActivity(Intent(requireContext(), DetailActivity::class.java).apply {
                                this.putExtra("pid","tx_l_lw4tygr19fkdz8w")
                            })
                        })
                    )
                    // Four course cards shown in one horizontal row item.
                    val data = mutableListOf<HorizonData>(
                        HorizonData(R.drawable.timg,
                            "初一英语视频",
                            "七年级-英语",
                            "iqy_playlist444784702"
                        ),
                        HorizonData(R.drawable.timg1,
                            "数学多公式求解便捷方式",
                            "七年级-数学-下册",
                            "iqy_a_19rrh9508h"
                        ),
                        HorizonData(R.drawable.timg2,
                            "文言文单句翻译如何更精准",
                            "七年级-语文-下册",
                            "iqy_a_yx0pth8t2h"
                        ),
                        HorizonData(R.drawable.timg3,
                            "消化系统难题如何破解",
                            "七年级-生物-下册",
                            "iqy_a_19rrk4p1qx"
                        ),
                    )
                    dataItems.add(
                        HorizonItem_easy(requireContext(),data)
                    )

                }
                "挑战学"->{
                    // Each branch creates a new list, so items from the other tab's page never
                    // carry over.
                    dataItems = ArrayList()
                    dataItems.add(
                        PictureItem(requireContext(),R.drawable.challenge_banner,746,420,{
                            // This banner only shows a short toast.
                            Toast.makeText(requireContext(),"敬请期待~",Toast.LENGTH_SHORT).show()
                        })
                    )
                    // 每日练习
                    dataItems.add(
                        PictureItem(requireContext(),R.drawable.challenge1,748,260,{
                            // Detail is opened only when PublicFunction.checkCanNext() returns
                            // true; otherwise the tap does nothing here.
                            if(PublicFunction.checkCanNext()){
                                startActivity(Intent(requireContext(), DetailActivity::class.java).apply {
                                    this.putExtra("pid","zj_aZPHHyqCpDd")
                                    this.putExtra("title","每日练习")
                                })
                            }
                        })
                    )
                    // 推荐
                    dataItems.add(
                        PictureItem(requireContext(),R.drawable.challenge2,748,280,{
                            if(PublicFunction.checkCanNext()){
                                startActivity(Intent(requireContext(), DetailActivity::class.java).apply {
                                    this.putExtra("pid","zj_KKSK484fFLu")
                                    this.putExtra("title","推荐课程")
                                })
                            }
                        })
                    )
                    // 重点
                    dataItems.add(
                        PictureItem(requireContext(),R.drawable.challenge3,748,250,{
                            if(PublicFunction.checkCanNext()){
                                startActivity(Intent(requireContext(), DetailActivity::class.java).apply {
                                    this.putExtra("pid","zj_zK8FZE2PUST ")
                                    this.putExtra("title","重点辅导")
                                })
                            }
                        })
                    )
                    // 能力
                    dataItems.add(
                        PictureItem(requireContext(),R.drawable.challenge4,748,250,{
                            if(PublicFunction.checkCanNext()){
                                startActivity(Intent(requireContext(), DetailActivity::class.java).apply {
                                    this.putExtra("pid","iqy_a_dir6kjbspl")
                                    this.putExtra("title","能力提升")
                                })
                            }
                        })
                    )
                    // 智能推荐
                    dataItems.add(
                        TitleItem(requireContext(), Title("智能推荐"),0,{

                        })
                    )
                    // Five course cards for the second page's horizontal row.
                    val data = mutableListOf(
                        HorizonData(R.mipmap.aa_pic10,
                            "魏老师和你一起学物理",
                            "八年级-物理",
                            "tx_d_d3auhxkyw3rrb7b"
                        ),
                        HorizonData(R.mipmap.aa_pic12,
                            "中考数学速记",
                            "七年级上册-数学",
                            "iqy_playlist444795702 "
                        ),
                        HorizonData(R.mipmap.aa_pic13,
                            "中考速记历史",
                            "八年级上册-历史",
                            "iqy_a_19rrhypeu9  "
                        ),
                        HorizonData(R.mipmap.aa_pic14,
                            "中考速记历史",
                            "八年级下册-历史",
                            "iqy_a_19rrhxb8mt"
                        ),
                        HorizonData(R.mipmap.aa_pic15,
                            "初中中考英语必考知识免费班",
                            "中考-英语",
                            "iqy_a_1c30eit5dnp"
                        ),
                    )

                    dataItems.add(
                        HorizonItem_easy(requireContext(),data)
                    )
                }
            }
            // Passes the list built by the branch above to this page's adapter.
            adapter.addItems(dataItems, true)
        }
    }

}
