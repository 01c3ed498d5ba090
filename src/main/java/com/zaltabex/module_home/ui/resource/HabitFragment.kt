/*
 * Builds a screen with an image banner above a vertical RecyclerView of sections. onCreateView
 * inflates FragmentHabitBinding and passes it to initViews, which fills a local item list, sets a
 * vertical LinearLayoutManager and a new HiAdapter on resourceRv, and then configures the banner
 * through updateBanner. The sections alternate TitleItemHabit headers with content rows: two
 * VerticalItemHabit card lists and one GridPictureItemHabit built from parallel lists of layout
 * params, images and click listeners. Taps either navigate with the fragment's NavController or
 * start ViPlayActivity, and both are resolved only at tap time.
 */
package com.zaltabex.module_home.ui.resource

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentHabitBinding
import com.zaltabex.module_home.ext.loadMipmapPicture
import com.zaltabex.module_home.utils.HiDisplayUtil
import com.zaltabex.module_home.view.banner.core.HiBannerAdapter
import com.zaltabex.module_home.view.banner.core.HiBannerMo
import com.zaltabex.module_home.view.banner.core.IBindAdapter
import com.zaltabex.module_home.view.banner.core.IHiBanner
import com.zaltabex.module_home.view.item.GridPictureData
import com.zaltabex.module_home.view.item.GridPictureItemHabit
import com.zaltabex.module_home.view.item.TitleData
import com.zaltabex.module_home.view.item.TitleItemHabit
import com.zaltabex.module_home.view.item.VerticalDataHabit
import com.zaltabex.module_home.view.item.VerticalItemHabit
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.torsavel.module_video.ViPlayActivity

class HabitFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHabitBinding.inflate(layoutInflater, container, false)
        initViews(binding)
        return binding.root
    }

    /**
     * The item list and adapter are local, so each onCreateView builds them fresh and no list
     * state is kept in fields when the view is recreated.
     */
    private fun initViews(binding: FragmentHabitBinding){
        val dataItems = mutableListOf<HiDataItem<*,*>>()
        initDataItems(dataItems)
        binding.resourceRv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        val hiAdapter = HiAdapter(requireContext())
        hiAdapter.clearItems()
        hiAdapter.addItems(dataItems, true)
        binding.resourceRv.adapter = hiAdapter

        updateBanner(binding)
    }
    /**
     * 刷新banner
     */
    private fun updateBanner(binding: FragmentHabitBinding) {
        binding.habitBanner.apply {
            // Three banner entries, each an anonymous HiBannerMo subclass whose path is given a
            // mipmap resource id. onBind reads that same path back to load the image.
            val list = mutableListOf<HiBannerMo>()

            list.add(object : HiBannerMo() {}.apply {
                path =
                    R.mipmap.aa_home_banner_1
            })
            list.add(object : HiBannerMo() {}.apply {
                path =
                    R.mipmap.aa_home_banner_2
            })
            list.add(object : HiBannerMo() {}.apply {
                path =
                    R.mipmap.aa_home_banner_3
            })
            setOnBannerClickListener(object : IHiBanner.OnBannerClickListener {
                override fun onBannerClick(
                    holder: HiBannerAdapter.HiBannerViewHolder,
                    mo: HiBannerMo,
                    position: Int
                ) {
                    // The position follows the order in which entries were added to list: 0 uses
                    // the math action, 1 the draw action, 2 the word action, and any other
                    // position does nothing. Adding or reordering banner entries means updating
                    // this mapping too.
                    when (position) {
                        0 ->{
                            findNavController().navigate(R.id.action_to_mathFragment)
                        }
                        1 ->{
                            findNavController().navigate(R.id.action_to_drawFragment)
                        }
                        2 ->{
                            findNavController().navigate(R.id.action_to_wordFragment)
                        }
                        else -> {}
                    }
                }
            })
            // Each page is inflated from layout_profile_banner_item, and onBind below looks up
            // banner_item_imageview inside it.
            setBannerData(R.layout.layout_profile_banner_item, list)
            setBindAdapter(object : IBindAdapter {
                override fun onBind(
                    viewHolder: HiBannerAdapter.HiBannerViewHolder?,
                    mo: HiBannerMo?,
                    position: Int
                ) {
                    // Both arguments are nullable in IBindAdapter, so a missing holder or model
                    // skips binding and leaves the page as inflated.
                    if (viewHolder == null || null == mo) {
                        return
                    }

                    viewHolder.findViewById<ImageView>(R.id.banner_item_imageview).apply {
                        // The second argument is 10 dp converted to pixels. The qualified
                        // this@HabitFragment is needed because inside apply the receiver is the
                        // ImageView, and an unqualified resources would resolve to the view's own.
                        this.loadMipmapPicture(
                                mo.path,
                                HiDisplayUtil.dp2px(10f, this@HabitFragment.resources)
                            )
                    }
                }
            })
        }
    }
    /**
     * Appends sections as title-then-content pairs. The caller hands the finished list to the
     * adapter, so the order of these add calls is the order the adapter receives.
     */
    private fun initDataItems(dataItems: MutableList<HiDataItem<*, *>>) {
        dataItems.add(
            TitleItemHabit(
                TitleData("大唐风采", "李白杜甫独领风骚"),
                OnClickListener {
                // findNavController is resolved at tap time and needs the fragment to sit in a
                // navigation host. navigate throws if the current destination has no such action.
                findNavController().navigate(R.id.action_resource_to_datangFragment)
                }
            )
        )
        // Four cards, each with an image, two text lines and an id string.
        val poemCards = mutableListOf<VerticalDataHabit>()
        poemCards.add(VerticalDataHabit(
            R.mipmap.aa_card_emsyg,
            "《从军行》赏析",
            "杨炯",
            "zj_3ZKcQEMWJ2L"
        ))

        poemCards.add(VerticalDataHabit(
            R.mipmap.aa_card_wtms,
            "《风》赏析",
            "李峤",
            "zj_W737dCdyo8n"
        ))

        poemCards.add(VerticalDataHabit(
            R.mipmap.aa_card_ljpz,
            "《咏柳》赏析",
            "贺知章",
            "zj_cWqdnWmNLWn"
        ))

        poemCards.add(VerticalDataHabit(
            R.mipmap.aa_card_yxgs,
            "《过故人庄》赏析",
            "孟浩然",
            "zj_BkmKTgWRVUW"
        ))
        // The two VerticalItemHabit rows are built the same way except for this boolean: false
        // here, true for the story row below.
        dataItems.add(
            VerticalItemHabit(
                poemCards,
                false
            )
        )

        dataItems.add(
            TitleItemHabit(
                TitleData("聊斋志异|儒林外史", ""),
                OnClickListener {

                }
            )
        )

        // All four story cards share the same second text value, and only the image, title and id
        // differ.
        val storyCards = mutableListOf<VerticalDataHabit>()
        storyCards.add(VerticalDataHabit(
            R.mipmap.aa_card_lsz,
            "狼三则",
            "02:39",
            "zj_SXaGfQ9RnoW"
        ))

        storyCards.add(VerticalDataHabit(
            R.mipmap.aa_card_fjzj,
            "范进中举",
            "02:39",
            "zj_c9PrQLhbwyV"
        ))

        storyCards.add(VerticalDataHabit(
            R.mipmap.aa_card_lsds,
            "儒林外史(一)",
            "02:39",
            "zj_RqC2rCeDRbF"
        ))

        storyCards.add(VerticalDataHabit(
            R.mipmap.aa_card_hp,
            "儒林外史(二)",
            "02:39",
            "zj_x5Ho8ipBk4p"
        ))
        dataItems.add(
            VerticalItemHabit(
                storyCards,
                true
            )
        )

        dataItems.add(
            TitleItemHabit(
                TitleData("四大名著解析", "经典源远流长"),
                OnClickListener {
                    findNavController().navigate(R.id.action_to_sidaFragment)
                }
            )
        )
        // The card slot is 315 by 177 dp converted to pixels, with a 16 dp left margin and
        // centered gravity, given as FrameLayout params.
        val cardParams = FrameLayout.LayoutParams(
            HiDisplayUtil.dp2px(315f),
            HiDisplayUtil.dp2px(177f)
        ).apply {
            leftMargin = HiDisplayUtil.dp2px(16f)
            gravity = Gravity.CENTER
        }

        val iconParams = FrameLayout.LayoutParams(
            HiDisplayUtil.dp2px(44f),
            HiDisplayUtil.dp2px(44f)
        ).apply {
            leftMargin = HiDisplayUtil.dp2px(16f)
            gravity = Gravity.CENTER
        }
        // paramsList, imageList and videoClicks are built index-aligned: index 0 is the card image
        // and index 1 the 44 dp icon. Keep all three in the same order and of equal length when
        // editing them.
        val paramsList = mutableListOf<ViewGroup.LayoutParams>(cardParams,iconParams)
        val imageList = mutableListOf(R.mipmap.aa_card_xyjjx,R.mipmap.aa_icon_bf)

        // Both listeners start the same id, so tapping the card or the icon gives the same result.
        val videoClicks = mutableListOf<View.OnClickListener>(
            OnClickListener {
                ViPlayActivity.start(requireContext(),"iqy_a_19rrhb3xsh",0)
            },
            OnClickListener {
                ViPlayActivity.start(requireContext(),"iqy_a_19rrhb3xsh",0)
            }
        )

        dataItems.add(GridPictureItemHabit(
            GridPictureData(
                paramsList,
                imageList
            ),
         videoClicks
        ))
    }
}
