/*
 * Builds a fixed vertical list screen with a banner picture and a group of five cards, shown
 * through HiAdapter in a RecyclerView under a header whose back button navigates up. A click on
 * any card first writes its own type value into the activity-scoped NotificationsViewModel, then
 * navigates to musicListFragment. Any fragment of the same activity that gets the model through
 * activityViewModels receives that same instance. onCreate copies param1 and param2 out of the
 * arguments.
 */
package com.zaltabex.module_home.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentMathBinding
import com.zaltabex.module_home.ui.habit.notifications.NotificationsViewModel
import com.zaltabex.module_home.utils.HiDisplayUtil
import com.zaltabex.module_home.view.item.PictureData
import com.zaltabex.module_home.view.item.PictureItemHabit
import com.zaltabex.module_home.view.item.VerticalDataHabit
import com.zaltabex.module_home.view.item.VerticalItemHabit
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem

import kotlin.jvm.JvmStatic

class DrawFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * shares this instance. It is created lazily on first access, which here is the first card
     * click.
     */
    private val model: NotificationsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding:FragmentMathBinding = FragmentMathBinding.inflate(inflater, container, false)
        initView(binding)
        return binding.root
    }

    private fun initView(binding: FragmentMathBinding){
        // All items are collected first and then handed to the adapter in a single call.
        val dataItems: MutableList<HiDataItem<*, *>> = ArrayList()
        initData(dataItems)
        binding.mathHeader.headerTvTitle.text = "绘本故事"
        binding.mathHeader.headerIvBack.setOnClickListener {
            // Pops back to the previous destination in the navigation graph.
            findNavController().navigateUp()
        }
        val adapter :HiAdapter = HiAdapter(requireContext())
        adapter.clearItems()
        adapter.addItems(dataItems, true)
        // Vertical and not reversed, so the banner sits at the top followed by the cards.
        binding.mathRv.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        binding.mathRv.adapter = adapter
    }

    private fun initData(dataItems: MutableList<HiDataItem<*, *>>) {
        // The banner size is given in dp (690 by 274) and converted to pixels by
        // HiDisplayUtil.dp2px.
        dataItems.add(
            PictureItemHabit(
                PictureData(
                    R.mipmap.aa_banner_hbgs,
                    HiDisplayUtil.dp2px(690f),
                    HiDisplayUtil.dp2px(274f)
                ),
            ) { v ->

            }
        )
        // Five cards, all showing the same duration text. Each click sets a distinct type value
        // that does not follow card order (2, 3, 1, 5, 4).
        dataItems.add(
            VerticalItemHabit(mutableListOf(
                VerticalDataHabit(R.mipmap.aa_card_gx1,"国学","02:36", ""){
                    // setType runs before navigate, so the value is already in the shared model
                    // when the destination is created.
                    model.setType(2)
                    findNavController().navigate(R.id.musicListFragment)
                },
                VerticalDataHabit(R.mipmap.aa_card_sebk,"少儿百科","02:36", ""){
                    model.setType(3)
                    findNavController().navigate(R.id.musicListFragment)
                },
                VerticalDataHabit(R.mipmap.aa_card_eg,"儿歌","02:36", ""){
                    model.setType(1)
                    findNavController().navigate(R.id.musicListFragment)
                },
                VerticalDataHabit(R.mipmap.aa_card_yxgs,"英雄故事","02:36", ""){
                    model.setType(5)
                    findNavController().navigate(R.id.musicListFragment)
                },
                VerticalDataHabit(R.mipmap.aa_card_gzgs,"公主故事","02:36", ""){
                    model.setType(4)
                    findNavController().navigate(R.id.musicListFragment)
                },
            ), true)
        )
    }

    companion object {
        /**
         * Lets Java callers use DrawFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DrawFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
