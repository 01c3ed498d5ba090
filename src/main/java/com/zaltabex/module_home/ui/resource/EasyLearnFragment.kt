/*
 * Builds a vertical list screen. onCreateView inflates the layout and hands the root to initViews,
 * which first fills dataItems through initDataItems and then gives them to a new HiAdapter on a
 * RecyclerView with a vertical LinearLayoutManager. The list holds a picture item that starts
 * ViPlayActivity, a title that opens DetailActivity, and one horizontal row built from four
 * HorizonData entries. Each click handler calls requireContext only when tapped, so it needs the
 * fragment to still be attached at that moment.
 */
package com.zaltabex.module_home.ui.resource

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.R
import com.zaltabex.module_home.ui.DetailActivity
import com.zaltabex.module_home.view.item.HorizonData
import com.zaltabex.module_home.view.item.HorizonItem_easy
import com.zaltabex.module_home.view.item.PictureItem
import com.zaltabex.module_home.view.item.Title
import com.zaltabex.module_home.view.item.TitleItem
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.torsavel.module_video.ViPlayActivity

class EasyLearnFragment : Fragment() {

    private lateinit var hiAdapter : HiAdapter
    private lateinit var layoutManager : RecyclerView.LayoutManager
    /**
     * Created anew by initDataItems every time the view is built. It must be assigned before
     * initViews reads it, or the lateinit access throws.
     */
    private lateinit var dataItems : MutableList<HiDataItem<*,*>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_easylearn, container, false)
        initViews(root)
        return root
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle, so this fragment takes no parameters but its
         * arguments are never null after creation through this factory.
         */
        fun newInstance() = EasyLearnFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
    private fun initViews(root : View){
        // Must run before addItems below, because dataItems is lateinit and reading it before
        // assignment throws UninitializedPropertyAccessException.
        initDataItems()

        hiAdapter = HiAdapter(requireContext())
        hiAdapter.clearItems()
        hiAdapter.addItems(dataItems,true)

        val recyclerView = root.findViewById<RecyclerView>(R.id.easy_recyclerview)
        // Vertical with reverseLayout false, so adapter positions run from top to bottom.
        layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = hiAdapter


    }

    private fun initDataItems(){
        dataItems = mutableListOf()

        dataItems.add(
            PictureItem(
                requireContext(),
                R.drawable.easy_banner,
                1041, 279,
                OnClickListener {
                    // The id string and 0 are passed straight to ViPlayActivity.start. The
                    // requireContext call runs at tap time and throws if the fragment has been
                    // detached by then.
                    ViPlayActivity.start(requireContext(),"iqy_playlist418335302",0)
                }
            )
        )
        dataItems.add(
            TitleItem(
                requireContext(),
                Title("课程推荐"),
                0,
                OnClickListener {
                    // The id string travels under the "pid" extra key, so the receiving activity
                    // has to read that same key.
                    val intent = Intent(requireContext(), DetailActivity::class.java)
                    intent.putExtra("pid","tx_l_lw4tygr19fkdz8w")
                    startActivity(intent)
                }
            )
        )
        // Each HorizonData carries a drawable, two text lines and an id string. toMutableList
        // copies the array into a new list for HorizonItem_easy.
        val courses = arrayOf(
            HorizonData(
                R.drawable.timg,
                "初一英语视频",
                "七年级-英语",
                "iqy_playlist444784702"
            ),
            HorizonData(
                R.drawable.timg1,
                "数学多公式求解便捷方式",
                "七年级-数学-下册",
                "iqy_a_19rrh9508h"
            ),
            HorizonData(
                R.drawable.timg2,
                "文言文单句翻译如何更精准",
                "七年级-语文-下册",
                "iqy_a_yx0pth8t2h"
            ),
            HorizonData(
                R.drawable.timg3,
                "消化系统难题如何破解",
                "七年级-生物-下册",
                "iqy_a_19rrk4p1qx"
            )
        )
        dataItems.add(
            HorizonItem_easy(
                requireContext(),
                courses.toMutableList()
            )
        )
    }
}
