/*
 * Shows a header with a back button above a vertical list built from fixed content, and reads no
 * arguments. onCreateView inflates the binding and calls initViews, which makes an empty item
 * list, has initDataItems fill it, then builds a HiAdapter from it and attaches that adapter with
 * a vertical LinearLayoutManager. initDataItems also sets the header title and back button, so
 * header setup happens while the list is being filled. The list holds one TitleItem followed by
 * one VerticalItemNew with six entries.
 */
package com.zaltabex.module_home.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentWenxueBinding
import com.zaltabex.module_home.view.item.Title
import com.zaltabex.module_home.view.item.TitleItem
import com.zaltabex.module_home.view.item.VerticalDataNew
import com.zaltabex.module_home.view.item.VerticalItemNew
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem

class WenXueFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container; true would attach it twice.
        val binding = FragmentWenxueBinding.inflate(inflater, container, false)

        initViews(binding)

        return binding.root
    }


    private fun initViews(binding: FragmentWenxueBinding) {

        // 数据源
        val dataItems: MutableList<HiDataItem<*, *>> = mutableListOf()
        // The binding is passed in only so initDataItems can set up the header; items must be
        // added before the adapter below is built.
        initDataItems(dataItems, binding)

        binding.wenxueRv.apply {
            layoutManager = LinearLayoutManager(this@WenXueFragment.context, RecyclerView.VERTICAL, false)
            // requireContext does not throw here because onCreateView only runs while the fragment
            // is attached.
            val adapter = HiAdapter(requireContext())
            adapter.clearItems()
            adapter.addItems(dataItems, true)

            // The qualifier is needed because the local val adapter shadows the RecyclerView
            // property.
            this.adapter = adapter
        }


    }

    /**
     * Appends two items in order: a TitleItem, then one VerticalItemNew with six VerticalDataNew
     * entries. Each entry is an icon resource, a title, a play string such as 02:39 and an id; the
     * fifth reuses the third's icon.
     */
    private fun initDataItems(
        dataItems: MutableList<HiDataItem<*, *>>,
        binding: FragmentWenxueBinding
    ) {

        binding.wenxueHeader.apply {
            headerTvTitle.text = "文学拓展"
            headerIvBack.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // findNavController throws IllegalStateException outside a navigation
                        // host; navigateUp goes back to the previous destination.
                        findNavController().navigateUp()
                    }
                }
            )
        }


        // 头对应的数据
        // 标题 - 中国近现代文学
        dataItems.add(
            TitleItem(
                requireContext(),
                Title("中国近现代文学"),
                0,
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                    }
                }
            )
        )
        // 列表：中国近现代文学
        dataItems.add(
            VerticalItemNew(
                verticalLists = mutableListOf<VerticalDataNew>(
                    VerticalDataNew(
                        iconId = R.mipmap.aa_card_acyshj,
                        title = "阿长与山海经/鲁迅",
                        play = "02:39",
                        vId = "zj_vEEsWK4auLx"
                    ),
                    VerticalDataNew(
                        iconId = R.mipmap.aa_card_yao,
                        title = "药/鲁迅",
                        play = "02:39",
                        vId = "zj_D2RGw29m76y"
                    ),
                    VerticalDataNew(
                        iconId = R.mipmap.aa_card_gx1,
                        title = "故乡/鲁迅",
                        play = "02:14",
                        vId = "zj_q8zb2RWMibR"
                    ),
                    VerticalDataNew(
                        iconId = R.mipmap.aa_card_lsds,
                        title = "回忆鲁迅先生/萧红",
                        play = "02:39",
                        vId = "zj_ahBHU2AV9sN"
                    ),
                    VerticalDataNew(
                        iconId = R.mipmap.aa_card_gx1,
                        title = "祖国，我亲爱的祖国",
                        play = "02:39",
                        vId = "zj_p7HzFPLCkyy"
                    ),
                    VerticalDataNew(
                        iconId = R.mipmap.aa_card_ljpz,
                        title = "傅雷家书",
                        play = "02:39",
                        vId = "zj_ZijLHWPBAP7"
                    )
                ),
                timeVis = true
            )
        )
    }
}
