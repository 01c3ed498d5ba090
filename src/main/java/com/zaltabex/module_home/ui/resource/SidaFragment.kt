/*
 * Builds a fixed, scrolling list screen: when the fragment's view is created, a header is set up
 * and four sections, each a title followed by a picture row, are assembled in code and handed to a
 * HiAdapter on a vertical RecyclerView. onCreateView inflates the binding, initViews creates the
 * item list and adapter, and initDataItems fills that list and wires the header's back button.
 * Every section's text, resources, sizes and click targets are literal values, not loaded data.
 * The binding lives only in locals, so each onCreateView call rebuilds the items and adapter from
 * scratch.
 */
package com.zaltabex.module_home.ui.resource

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentSidaBinding
import com.zaltabex.module_home.utils.HiDisplayUtil
import com.zaltabex.module_home.view.item.GridPictureData
import com.zaltabex.module_home.view.item.GridPictureItemHabit
import com.zaltabex.module_home.view.item.TabTitleItem
import com.zaltabex.module_home.view.item.TitleData
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem
import com.torsavel.module_video.ViPlayActivity

/**
 * Holds no fields, so no state survives between view creations.
 */
class SidaFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attach leaves adding the root to container to the fragment machinery,
        // which attaches the returned view itself.
        val binding = FragmentSidaBinding.inflate(inflater, container, false)
        // Items and adapter are in place before the root is returned, so the list is already
        // filled when first shown.
        initViews(binding)
        return binding.root
    }

    private fun initViews(binding: FragmentSidaBinding) {
        // Filled in place by initDataItems; insertion order is the order rows appear.
        val dataItems: MutableList<HiDataItem<*, *>> = ArrayList()
        initDataItems(dataItems, binding)
        // Vertical and not reversed, so the first added item is at the top.
        binding.sidaRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // requireContext throws IllegalStateException when the fragment is not attached; during
        // onCreateView a context is present.
        val adapter = HiAdapter(requireContext())
        // The adapter was just created, so this clear runs on an empty adapter.
        adapter.clearItems()
        adapter.addItems(dataItems, true)
        // Set last, after the adapter already holds all items.
        binding.sidaRv.adapter = adapter
    }

    /**
     * Appends eight items, alternating TabTitleItem and GridPictureItemHabit, giving four
     * sections; it also sets the header title and back action, which is why it takes the binding.
     */
    private fun initDataItems(dataItems: MutableList<HiDataItem<*, *>>, binding: FragmentSidaBinding) {
        binding.sidaHeader.headerTvTitle.text = "四大名著解析"
        // navigateUp moves back within the navigation graph from this destination.
        binding.sidaHeader.headerIvBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Empty second TitleData value and a no-op click lambda, so tapping a title does nothing.
        dataItems.add(TabTitleItem(
            TitleData(
                "西游记及其创作特色/吴承恩", ""
            ), {})
        )
        // The lists are built in matching order: the first layout params (dp2px of 315 by 177) and
        // the first drawable come first, the second params (dp2px of 44 by 44) and the second
        // drawable second, and the two listeners follow the same order.
        dataItems.add(
            GridPictureItemHabit(
                GridPictureData(
                    mutableListOf<ViewGroup.LayoutParams>(
                        FrameLayout.LayoutParams(
                            HiDisplayUtil.dp2px(
                                315.0f
                            ), HiDisplayUtil.dp2px(177.0f)
                        ).apply {
                            // FrameLayout.LayoutParams act as such only when the view they are set
                            // on has a FrameLayout parent.
                            leftMargin = HiDisplayUtil.dp2px(16.0f)
                            gravity = Gravity.CENTER
                        },
                        FrameLayout.LayoutParams(
                            HiDisplayUtil.dp2px(
                                44.0f
                            ), HiDisplayUtil.dp2px(44.0f)
                        ).apply {
                            leftMargin = HiDisplayUtil.dp2px(16.0f)
                            gravity = Gravity.CENTER
                        }
                    ),
                    mutableListOf(
                        R.mipmap.aa_card_xyjjx,
                        R.mipmap.aa_icon_bf
                    )
                ),
                mutableListOf(
                    View.OnClickListener {
                        // Both listeners in a pair launch ViPlayActivity with the same id string
                        // and the same third argument, so tapping either view of a section has the
                        // same effect. requireContext runs at click time and throws if the
                        // fragment has been detached by then.
                        ViPlayActivity.start(
                            requireContext(), "iqy_a_19rrhb3xsh", 0
                        )
                    },
                    View.OnClickListener {
                        ViPlayActivity.start(
                            requireContext(), "iqy_a_19rrhb3xsh", 0
                        )
                    }
                )
            )
        )


        // Repeats the first section's layout and drawable order; only the title, the first
        // drawable and the third start argument differ.
        dataItems.add(TabTitleItem(TitleData(
            "红楼梦及其创作特色/曹雪芹", "")) {})
        dataItems.add(
            GridPictureItemHabit(
                GridPictureData(
                    mutableListOf<ViewGroup.LayoutParams>(
                        FrameLayout.LayoutParams(
                            HiDisplayUtil.dp2px(
                                315.0f
                            ), HiDisplayUtil.dp2px(177.0f)
                        ).apply {
                            leftMargin = HiDisplayUtil.dp2px(16.0f)
                            gravity = Gravity.CENTER
                        },
                        FrameLayout.LayoutParams(
                            HiDisplayUtil.dp2px(
                                44.0f
                            ), HiDisplayUtil.dp2px(44.0f)
                        ).apply {
                            leftMargin = HiDisplayUtil.dp2px(16.0f)
                            gravity = Gravity.CENTER
                        }
                    ),
                    mutableListOf(
                        R.mipmap.aa_card_hlmjx,
                        R.mipmap.aa_icon_bf
                    )
                ),
                mutableListOf(
                    View.OnClickListener {
                        // Same id string as the first section, with 25 instead of 0 as the third
                        // argument.
                        ViPlayActivity.start(
                            requireContext(), "iqy_a_19rrhb3xsh", 25
                        )
                    },
                    View.OnClickListener {
                        ViPlayActivity.start(
                            requireContext(), "iqy_a_19rrhb3xsh", 25
                        )
                    }
                )
            )
        )


        // Third section, same structure, with R.mipmap.aa_card_sgyyjx as its first drawable.
        dataItems.add(TabTitleItem(TitleData("三国演义及其创作特色/罗贯中", "")) {})
        dataItems.add(
            GridPictureItemHabit(
                GridPictureData(
                    mutableListOf<ViewGroup.LayoutParams>(
                        FrameLayout.LayoutParams(
                            HiDisplayUtil.dp2px(
                                315.0f
                            ), HiDisplayUtil.dp2px(177.0f)
                        ).apply {
                            leftMargin = HiDisplayUtil.dp2px(16.0f)
                            gravity = Gravity.CENTER
                        },
                        FrameLayout.LayoutParams(
                            HiDisplayUtil.dp2px(
                                44.0f
                            ), HiDisplayUtil.dp2px(44.0f)
                        ).apply {
                            leftMargin = HiDisplayUtil.dp2px(16.0f)
                            gravity = Gravity.CENTER
                        }
                    ),
                    mutableListOf(
                        R.mipmap.aa_card_sgyyjx,
                        R.mipmap.aa_icon_bf
                    )
                ),
                mutableListOf(
                    View.OnClickListener {
                        // Both listeners in this section pass 17 as the third argument.
                        ViPlayActivity.start(
                            requireContext(), "iqy_a_19rrhb3xsh", 17
                        )
                    },
                    View.OnClickListener {
                        ViPlayActivity.start(
                            requireContext(), "iqy_a_19rrhb3xsh", 17
                        )
                    }
                )
            )
        )


        // Fourth and last section; once it is added the list holds eight items.
        dataItems.add(TabTitleItem(TitleData("水浒传及其创作特色/施耐庵", "")) {})
        dataItems.add(
            GridPictureItemHabit(
                GridPictureData(
                    mutableListOf<ViewGroup.LayoutParams>(
                        FrameLayout.LayoutParams(
                            HiDisplayUtil.dp2px(
                                315.0f
                            ), HiDisplayUtil.dp2px(177.0f)
                        ).apply {
                            leftMargin = HiDisplayUtil.dp2px(16.0f)
                            gravity = Gravity.CENTER
                        },
                        FrameLayout.LayoutParams(
                            HiDisplayUtil.dp2px(
                                44.0f
                            ), HiDisplayUtil.dp2px(44.0f)
                        ).apply {
                            leftMargin = HiDisplayUtil.dp2px(16.0f)
                            gravity = Gravity.CENTER
                        }
                    ),
                    mutableListOf(
                        R.mipmap.aa_card_shzjx,
                        R.mipmap.aa_icon_bf
                    )
                ),
                mutableListOf(
                    View.OnClickListener {
                        // Third argument 16, the last value set before initViews hands the list to
                        // the adapter.
                        ViPlayActivity.start(
                            requireContext(), "iqy_a_19rrhb3xsh", 16
                        )
                    },
                    View.OnClickListener {
                        ViPlayActivity.start(
                            requireContext(), "iqy_a_19rrhb3xsh", 16
                        )
                    }
                )
            )
        )
    }

}
