/*
 * Builds the home screen as one vertical RecyclerView whose rows are HiDataItem objects assembled
 * in initDataItems: a user row, a banner, titled sections, a course card grid, list and horizontal
 * items, and a tab pager. The root view is kept in an activity-scoped HomeViewModel, so
 * onCreateView reuses a held view and onDestroyView hands it back, except during a configuration
 * change. Clicks either navigate with the Navigation component or start ViPlayActivity with a
 * string id. The nested HomePagerAdapter reads the topTabs field, so initDataItems must assign it
 * before the pager is created. Each pager page gets a two-column grid filled by HomeTabAdapter.
 */
package com.zaltabex.module_home.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.R
import com.zaltabex.module_home.ui.GDBaseFragment
import com.zaltabex.module_home.view.item.GridPictureData
import com.zaltabex.module_home.view.item.GridPictureItem
import com.zaltabex.module_home.view.item.GridPictureItemNew
import com.zaltabex.module_home.view.item.HorizonData
import com.zaltabex.module_home.view.item.HorizonItem
import com.zaltabex.module_home.view.item.Title
import com.zaltabex.module_home.view.item.TitleItem
import com.zaltabex.module_home.view.item.TopTabItem
import com.zaltabex.module_home.view.item.UserItem
import com.zaltabex.module_home.view.item.VerticalData
import com.zaltabex.module_home.view.item.VerticalDataNew
import com.zaltabex.module_home.view.item.VerticalItem
import com.zaltabex.module_home.view.item.VerticalItemNew
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.zaltabex.module_home.view.tab.top.HiTabTopInfo
import com.alvirix.gd_component.utils.HiDisplayUtil
import com.alvirix.gd_component.utils.MyUtils
import com.torsavel.module_video.ViPlayActivity

class HomeFragment : GDBaseFragment() {
    private lateinit var homeViewModel: HomeViewModel
    private var root: View? = null
    /**
     * titleList, linkList and imgList are reassigned by HomePagerAdapter.initData for every page
     * it builds; each HomeTabAdapter keeps the list references it was constructed with, so
     * building a later page does not change an earlier one.
     */
    private lateinit var titleList: List<String>
    private lateinit var linkList: List<String>
    private lateinit var imgList: List<Int>
    /**
     * Holds the tab labels and colours shared by TopTabItem and HomePagerAdapter; its size is the
     * page count, and each entry's name selects that page's content.
     */
    private lateinit var topTabs: List<HiTabTopInfo<Int>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel =
            ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // If the activity-scoped ViewModel still holds a view from an earlier onDestroyView, that
        // view is reused rather than inflated again.
        root = homeViewModel.getHomeView().value
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_home, container, false)
        }
        // initViews runs on both paths, so a reused view still gets a fresh adapter and item list
        // each time.
        initViews(root!!)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // root is never null here because onCreateView always assigns it before returning. While the
        // activity is being recreated the view is dropped, so the new activity inflates its own.
        if (requireActivity().isChangingConfigurations) homeViewModel.getHomeView().value = null
        else homeViewModel.setHomeView(root!!)
    }

    /**
     * Runs once per onCreateView: it builds the items first, hands them to a new HiAdapter, and
     * then attaches the adapter together with a vertical LinearLayoutManager.
     */
    private fun initViews(root: View) {
        val recyclerView:RecyclerView = root.findViewById(R.id.main_recyclerview)
        val dataItems = mutableListOf<HiDataItem<*,*>>()
        initDataItems(dataItems)
        val adapter = HiAdapter(requireContext())
        // 添加数据
        adapter.clearItems()
        adapter.addItems(dataItems, true)
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        recyclerView.isNestedScrollingEnabled = false
        // initDataItems adds twelve rows, so a cache of 600 keeps every row's view cached off
        // screen. Scrolling back then reuses each row's view by position without rebinding it.
        recyclerView.setItemViewCacheSize(600) // 默认2， RV中预留多少缓存的数量
        // Each call installs its own pool, so item views are not shared with any other
        // RecyclerView.
        val recycledPool = RecyclerView.RecycledViewPool()
        recyclerView.setRecycledViewPool(recycledPool)
    }

    /**
     * The order of the adds is the on-screen order of the rows, from top to bottom.
     */
    private fun initDataItems(dataItems: MutableList<HiDataItem<*, *>>) {
        dataItems.add(UserItem(null,null))
        // Two banner pictures: a full-width strip 45 dp tall, and a 329 x 99 dp picture inset 16
        // dp on both sides. bannerAdImages and bannerAdClick are built in the same order, with two
        // entries each.
        val bannerAdList = mutableListOf(
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                HiDisplayUtil.dp2px(45f)
            ).apply {
                setMargins(0, 0, 0, 0)
            },
            FrameLayout.LayoutParams(
                HiDisplayUtil.dp2px(329f),
                HiDisplayUtil.dp2px(99f)
            ).apply {
                setMargins(
                    HiDisplayUtil.dp2px(16f), 0,
                    HiDisplayUtil.dp2px( 16f), 0
                )
            }
        )
        val bannerAdImages = mutableListOf(
            R.drawable.bg,
            R.drawable.banner
        )
        val bannerAdClick = mutableListOf(
            View.OnClickListener {

            },
            View.OnClickListener {
                  ViPlayActivity.start(requireContext(),"iqy_a_19rrhx9sq5", 0)
            }
        )
        val bannerAd = GridPictureItem(requireContext(),bannerAdList,bannerAdImages,bannerAdClick)
        dataItems.add(bannerAd)

        // Clicking this title row opens the course screen with the same "小学" argument as the first
        // card below it.
        dataItems.add(TitleItem(requireContext(), Title("阶段课程"), R.drawable.img_all, View.OnClickListener {
            gotoCourseFragment("小学")
        }))

        // Three 90 x 120 dp cards are placed by left margin inside one FrameLayout, at 32, 134 and
        // 102 * 2 + 32 = 236 dp. Each step is 102 dp, the 90 dp card width plus a 12 dp gap, so a
        // fourth card would go at 338 dp.
        val gridCardList = mutableListOf<ViewGroup.LayoutParams>(
            FrameLayout.LayoutParams(
                HiDisplayUtil.dp2px(90f),
                HiDisplayUtil.dp2px(120f)
            ).apply {
                leftMargin = HiDisplayUtil.dp2px(32f)
            },
            FrameLayout.LayoutParams(
                HiDisplayUtil.dp2px(90f),
                HiDisplayUtil.dp2px(120f)
            ).apply {
                leftMargin = HiDisplayUtil.dp2px(134f)
            },
            FrameLayout.LayoutParams(
                HiDisplayUtil.dp2px(90f),
                HiDisplayUtil.dp2px(120f)
            ).apply {
                leftMargin = HiDisplayUtil.dp2px(102f * 2 + 32f)
            }
        )
        val gridCardDrawablesList = mutableListOf(
            R.mipmap.aa_card_xxjc,
            R.mipmap.aa_card_czjc,
            R.mipmap.aa_card_gzjc,
        )
        val gridCardData = GridPictureData(gridCardList,gridCardDrawablesList)
        // Drawables and listeners line up with gridCardList by index: card one sends "小学", card
        // two "初中" and card three "高中".
        val gridCardClick = mutableListOf(
            View.OnClickListener {
                gotoCourseFragment("小学")
            },
            View.OnClickListener {
                gotoCourseFragment("初中")
            },
            View.OnClickListener {
                gotoCourseFragment("高中")
            },
        )
        dataItems.add(GridPictureItemNew(gridCardData,gridCardClick))

        dataItems.add(TitleItem(requireContext(), Title("文学拓展"), R.drawable.img_all, View.OnClickListener {
            findNavController().navigate(R.id.action_to_wenxueFragment)
        }))

        val array = mutableListOf(
            VerticalDataNew(R.mipmap.aa_card_acyshj,"阿长与山海经/鲁迅","02:39","zj_vEEsWK4auLx"),
            VerticalDataNew(R.mipmap.aa_card_yao,"药/鲁迅","02:39","zj_D2RGw29m76y"),
        )
        dataItems.add(VerticalItemNew(array, true))

        dataItems.add(TitleItem(requireContext(), Title("大家在学什么"),0,View.OnClickListener {

        }))

        // Tab order here fixes the pager's page order, and these exact strings are the keys
        // HomePagerAdapter.initData switches on, so renaming a tab means renaming it in both
        // places.
        val tabTitles = mutableListOf("状元选择", "化学", "数学", "物理")
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.main_bg_color)
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.main_color)
        // Assigned before TopTabItem is created, because the HomePagerAdapter passed to it reads
        // topTabs in getCount and initData.
        topTabs = mutableListOf(
            HiTabTopInfo(
                tabTitles[0],
                defaultColor,
                selectedColor
            ),
            HiTabTopInfo(
                tabTitles[1],
                defaultColor,
                selectedColor
            ),
            HiTabTopInfo(
                tabTitles[2],
                defaultColor,
                selectedColor
            ),
            HiTabTopInfo(
                tabTitles[3],
                defaultColor,
                selectedColor
            ),
        )

        dataItems.add(TopTabItem(requireContext(),topTabs,HomePagerAdapter()))

        dataItems.add(TitleItem(requireContext(),Title("名师零距离"),0,View.OnClickListener {

        }))

        val horizonReadDataList = mutableListOf(
            HorizonData(
                R.drawable.zixun_img1,
                "河南名校王老师教你如何英语速记",
                "十分钟能记多少单词，是越记越多，还是越记越忘记不管基础，从零开始教你记英语",
                "iqy_a_19rrhzt34l"
            ),
            HorizonData(
                R.drawable.zixun_img2,
                "零基础学英语",
                "来超级课堂，跟着乐乐老师一起高效学习吧！",
                "iqy_a_19rrhcygnh"
            ),
        )
        dataItems.add(HorizonItem(requireContext(), horizonReadDataList))

        dataItems.add(TitleItem(requireContext(),Title("放松一下"),0,View.OnClickListener {

        }))

        val verticalReadDataList = mutableListOf(
            VerticalData(R.drawable.vertical1, "名著阅读", "《红楼梦》：一个大家族的败亡，从这一点开始",
                "https://mp.weixin.qq.com/s/4VVgJNGta-t6CErXYl2gJQ"),
            VerticalData(R.drawable.vertical2, "冥想放松", "风声雨声读书声\n家事国事天下事", "https://mp.weixin.qq.com/s/9CuWQccHkjAAR9wIoeHruQ"),

            )
        dataItems.add(VerticalItem(requireContext(), verticalReadDataList))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Passes the level label under the key "state". It is called from the first title row and from
     * the three grid cards.
     */
    private fun gotoCourseFragment(state: String) {
        val bundle = Bundle()
        bundle.putString("state", state)
        findNavController().navigate(R.id.action_to_courseFragment, bundle)
    }

    inner class HomePagerAdapter :
        PagerAdapter() {
        /**
         * instantiateItem returns the page view itself as the key object, so an identity
         * comparison is enough here, and destroyItem can cast the key back to a View.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Each page gets a fresh layout and a two-column GridLayoutManager; the view is added to
         * the container before it is returned, as PagerAdapter requires.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val root = LayoutInflater.from(context).inflate(R.layout.fragment_home_tab, container, false)
            val rv = root.findViewById<RecyclerView>(R.id.home_tab_rv)
            rv.layoutManager = GridLayoutManager(requireContext(), 2)
            initData(rv,position)
            container.addView(root)
            return root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Four pages, one for each entry in topTabs.
         */
        override fun getCount(): Int {
            return topTabs.size
        }

        /**
         * Picks the page's images, titles and ids by tab name, not by position, then builds a
         * HomeTabAdapter from the fragment fields just set. Every name in topTabs must match one
         * of these branches, and each branch sets four entries in every list.
         */
        private fun initData(rv: RecyclerView, position: Int) {
            when (topTabs[position].name) {
                "状元选择" -> {
                    imgList = mutableListOf(
                        R.drawable.tab11,
                        R.drawable.tab12,
                        R.drawable.tab13,
                        R.drawable.tab14
                    )
                    titleList = mutableListOf(
                        "初中生提分：三年语文必考古诗词详解",
                        "满分写作技巧（小学、初中）",
                        " 中考作文指导系列解析",
                        "初中语文大招放送：阅读、写作、中考一步到位！"
                    )
                    linkList = mutableListOf(
                        "iqy_a_yx0pth8t2h",
                        "iqy_a_1i5noqmu88x",
                        "iqy_a_19rrjtbja5",
                        "iqy_a_dir6kjbspl"
                    )
                }
                "化学" -> {
                    imgList = mutableListOf(
                        R.drawable.hometab1,
                        R.drawable.hometab1,
                        R.drawable.hometab1,
                        R.drawable.hometab1
                    )
                    titleList = mutableListOf(
                        "初三化学基础知识讲解",
                        "初三化学知识点及练习题讲解",
                        "化学大师",
                        "初中化学之溶解度精选例题解析"
                    )
                    linkList = mutableListOf(
                        "iqy_a_19rrhxttsd",
                        "iqy_a_19rrh9fr19",
                        "iqy_a_19rrhaouf1",
                        "iqy_a_19rrk8008h"
                    )
                }
                "数学" -> {
                    imgList = mutableListOf(
                        R.drawable.hometab2,
                        R.drawable.hometab2,
                        R.drawable.hometab2,
                        R.drawable.hometab2
                    )
                    titleList = mutableListOf(
                        "七年级下册 初中数学",
                        " 初中数学 八年级下册",
                        "北师大版，七年级数学上",
                        "初中人教版数学免费课"
                    )
                    linkList = mutableListOf(
                        "iqy_a_19rrhvm3vp",
                        "iqy_a_19rrh2nh6h",
                        "iqy_a_19rrhl7ybl",
                        "iqy_a_19rrhlrzn5"
                    )
                }
                "物理" -> {
                    imgList = mutableListOf(
                        R.drawable.hometab3,
                        R.drawable.hometab3,
                        R.drawable.hometab3,
                        R.drawable.hometab3
                    )
                    titleList = mutableListOf(
                        "初中物理中考复习",
                        "物理大师",
                        "初中物理知识点的复习",
                        "初中物理中考专题复习"
                    )
                    linkList = mutableListOf(
                        "iqy_a_19rrhtymgt",
                        "iqy_a_19rrha9q85",
                        "iqy_a_2ffkws2qu49",
                        "iqy_a_19rrhs2389"
                    )
                }
            }
            val adapter = HomeTabAdapter(imgList,titleList,linkList)
            rv.adapter = adapter
        }

        inner class HomeTabAdapter(
            val imgList: List<Int>,
            val titleList: List<String>,
            val linkList: List<String>
        ) : RecyclerView.Adapter<HomeTabAdapter.HomeTabViewHolder>() {
            /**
             * Finds the image, title and count views once per holder, so binding does not search
             * the view tree again.
             */
            inner class HomeTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val imageView: ImageView = itemView.findViewById(R.id.item_iv_image)
                val title: TextView = itemView.findViewById(R.id.item_tv_title)
                val person: TextView = itemView.findViewById(R.id.item_iv_person)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTabViewHolder {
                return HomeTabViewHolder(LayoutInflater.from(requireContext()).inflate(R.layout.item_home_tab_rv,
                    parent,false))
            }

            override fun onBindViewHolder(holder: HomeTabViewHolder, position: Int) {
                // Rows are bound by position into the three parallel lists, so linkList[position]
                // is the id for the row shown at that position.
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),imgList[position]))
                holder.title.text = titleList[position]
                // The listener captures the bound position. For example, index 2 on the 数学 page
                // calls checkCanNext and, if that returns true, plays the third id in that page's
                // linkList.
                holder.itemView.setOnClickListener {
                    // only the first item plays without the access check
                    if(position>0){
                        if(PublicFunction.checkCanNext()){
                            ViPlayActivity.start(requireContext(),linkList[position], 0)
                        }
                    }else{
                        ViPlayActivity.start(requireContext(),linkList[position], 0)
                    }
                }
               // Recomputed on every bind, so the number shown for a row is not stored anywhere.
               holder.person.text = MyUtils.randomNumber(1000).toString()
            }

            override fun getItemCount(): Int {
                // The item count follows imgList only, so titleList and linkList must be at least
                // as long; every branch of initData gives four of each.
                return if(imgList.isEmpty()) 0 else imgList.size
            }
        }
    }
}
