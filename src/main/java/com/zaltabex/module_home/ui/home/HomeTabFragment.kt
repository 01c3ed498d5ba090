/*
 * Shows a two-column grid of four video cards for one tab, chosen by the "tab" string in the
 * fragment's arguments. newInstance stores that string, and onCreateView builds the RecyclerView
 * and calls initData. initData picks fixed image, title and link lists for the tab and hands them
 * to HomeTabAdapter. The adapter binds index i of each list to one card. Tapping a card opens
 * ViPlayActivity with that card's link, and every card after the first also needs
 * PublicFunction.checkCanNext() to pass.
 */
package com.zaltabex.module_home.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.R
import com.alvirix.gd_component.utils.MyUtils
import com.torsavel.module_video.ViPlayActivity

class HomeTabFragment : Fragment() {

    private lateinit var rv: RecyclerView

    private var tab: String? = null
    private lateinit var viewModel: HomeViewModel

    /**
     * Parallel lists: entry i of imgList, titleList and linkList together describe card i, so all
     * three must keep the same order.
     */
    private lateinit var imgList: MutableList<Int>
    private lateinit var titleList: MutableList<String>
    private lateinit var linkList: MutableList<String>
    /**
     * Returned by getString when the arguments have no "tab" value; it matches the last branch in
     * initData, so that card set is the fallback.
     */
    val DEFAULT_TAB = "状元选择"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_home_tab, container, false)
        rv = view.findViewById(R.id.home_tab_rv)
        // Two columns, so each tab's four cards fill two rows.
        rv.layoutManager = GridLayoutManager(requireContext(), 2)
        // Must run after rv is assigned, because initData sets rv.adapter.
        initData()
        return view
    }

    private fun initData(){
        // If arguments is null, tab becomes null and no branch below matches. Any string other
        // than the four handled does the same, leaving the grid with no adapter and no cards.
        tab = arguments?.getString("tab", DEFAULT_TAB)
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        when(tab){
            "数学" -> {
                imgList = mutableListOf(
                    R.drawable.hometab2,
                    R.drawable.hometab2,
                    R.drawable.hometab2,
                    R.drawable.hometab2,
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
                // Each branch builds a new adapter from the lists it has just assigned, and the
                // adapter keeps references to those same lists.
                val adapter = HomeTabAdapter(imgList,titleList, linkList)
                rv.adapter = adapter
            }


            "化学" -> {
                imgList = mutableListOf(
                    R.drawable.hometab1,
                    R.drawable.hometab1,
                    R.drawable.hometab1,
                    R.drawable.hometab1,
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
                val adapter = HomeTabAdapter(imgList,titleList, linkList)
                rv.adapter = adapter
            }


            "物理" -> {
                imgList = mutableListOf(
                    R.drawable.hometab3,
                    R.drawable.hometab3,
                    R.drawable.hometab3,
                    R.drawable.hometab3,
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
                val adapter = HomeTabAdapter(imgList,titleList, linkList)
                rv.adapter = adapter
            }

            "状元选择" -> {
                // This is the DEFAULT_TAB branch, and here each card gets its own drawable.
                imgList = mutableListOf(
                    R.drawable.tab11,
                    R.drawable.tab12,
                    R.drawable.tab13,
                    R.drawable.tab14,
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
                val adapter = HomeTabAdapter(imgList,titleList, linkList)
                rv.adapter = adapter
            }
        }

    }
    companion object{

        /**
         * Stores categoryId under the "tab" key that initData reads, so only the four handled
         * strings select a card set.
         */
        fun newInstance(categoryId: String) : HomeTabFragment{
            val bundle = Bundle().apply {
                putString("tab", categoryId)
            }
            val fragment = HomeTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inner so it can call the fragment's requireContext(), which means binding and clicks need
     * the fragment to be attached.
     */
    inner class HomeTabAdapter(val imgList:MutableList<Int>, val titleList: MutableList<String>, val linkList:MutableList<String>): RecyclerView.Adapter<HomeTabAdapter.HomeTabViewHolder>(){

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HomeTabViewHolder {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_home_tab_rv, parent, false)
            return HomeTabViewHolder(view)
        }

        override fun onBindViewHolder(holder: HomeTabViewHolder, position: Int) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),imgList[position]))
            holder.title.text = titleList[position]
            // The listener captures position at bind time, so it uses the index the card had when
            // it was last bound.
            holder.itemView.setOnClickListener {
                // Only the first item plays without the access check
                if (position > 0){
                    // For position 1 and above, a false result from checkCanNext() means the tap
                    // does nothing.
                    if (PublicFunction.checkCanNext()){
                        ViPlayActivity.start(requireContext(),linkList[position],0)
                    }
                }else{
                    ViPlayActivity.start(requireContext(),linkList[position],0)
                }
            }
            // This is reassigned on every bind, so the number on a card changes each time it is
            // rebound while scrolling.
            holder.person.text = MyUtils.randomNumber(1000).toString()
        }

        override fun getItemCount(): Int {
            // Only imgList sets the count, so titleList and linkList need at least as many entries
            // or binding throws IndexOutOfBoundsException.
            return if(imgList.isEmpty())0 else imgList.size
        }

        inner class HomeTabViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val imageView: ImageView = itemView.findViewById(R.id.item_iv_image)
            val title: TextView = itemView.findViewById(R.id.item_tv_title)
            val person: TextView = itemView.findViewById(R.id.item_iv_person)
        }
    }
}
