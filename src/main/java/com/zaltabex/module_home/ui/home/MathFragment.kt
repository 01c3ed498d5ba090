/*
 * Builds a scrolling screen of list items from fixed, in-code content. onCreate copies two
 * optional string arguments into fields, and onCreateView inflates the binding and passes it to
 * initView. initView sets the header title and back button, has initData fill a list of items, and
 * loads that list into a HiAdapter on a vertical RecyclerView. Items appear in the order initData
 * adds them: a title, a two-image banner whose clicks start ShuerteActivity and GeziActivity, a
 * second title, and a horizontal row of five cards. newInstance writes the two strings under
 * ARG_PARAM1 and ARG_PARAM2, the same keys onCreate reads.
 */
package com.zaltabex.module_home.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentMathBinding
import com.zaltabex.module_home.ui.habit.game.gezi.GeziActivity
import com.zaltabex.module_home.ui.habit.game.shuerte.ShuerteActivity
import com.zaltabex.module_home.utils.HiDisplayUtil
import com.zaltabex.module_home.view.item.GridPictureData
import com.zaltabex.module_home.view.item.GridPictureItemHabit
import com.zaltabex.module_home.view.item.HorizonData
import com.zaltabex.module_home.view.item.HorizonItemHabit
import com.zaltabex.module_home.view.item.TitleData
import com.zaltabex.module_home.view.item.TitleItemHabit
import com.zaltabex.module_home.view.item.core.HiAdapter
import com.zaltabex.module_home.view.item.core.HiDataItem

import kotlin.jvm.JvmStatic

// Argument keys for MathFragment
internal const val ARG_PARAM1 = "param1"
/**
 * newInstance writes both keys and onCreate reads them, so renaming one on only one side makes
 * onCreate get null.
 */
internal const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MathFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MathFragment : Fragment() {
    /**
     * Both fields stay null when the fragment has no arguments or a key is missing, because
     * getString returns null for an absent key.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built with its constructor instead of
        // newInstance; the let block is then skipped.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; passing true would attach the view twice.
        val binding = FragmentMathBinding.inflate(inflater,container,false)

        initView(binding)

        return binding.root
    }

    private fun initView(binding:FragmentMathBinding) {
        // 数据源
        val dataItems:MutableList<HiDataItem<*, *>> = mutableListOf()
        // The list is fully built before the adapter exists, so a single addItems call hands over
        // every item in display order.
        initData(dataItems)

        binding.mathHeader.apply {
            headerTvTitle.text = "数学思维"
            headerIvBack.setOnClickListener(
                object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        // findNavController throws IllegalStateException if this fragment is not
                        // hosted in a navigation host; navigateUp returns to the previous
                        // destination.
                        findNavController().navigateUp()
                    }
                }
            )
        }

        val adapter = HiAdapter(requireContext())
        adapter.clearItems()
        adapter.addItems(dataItems, true)
        // 设置RecyclerView
        binding.mathRv.apply {
            // Inside apply, this is the RecyclerView, so the fragment's context needs the
            // qualified this@MathFragment.
            layoutManager = LinearLayoutManager(this@MathFragment.context, RecyclerView.VERTICAL, false)
            // The qualifier is required: the local val adapter shadows the RecyclerView property,
            // and a bare adapter = adapter would try to reassign the val.
            this.adapter = adapter
        }
    }

    private fun initData(dataItems:MutableList<HiDataItem<*, *>>) {
        // 大标题 - 思维训练
        dataItems.add(
            TitleItemHabit(
                titleData = TitleData(title = "思维训练", content = ""),
                onClickListener = object : View.OnClickListener {
                    override fun onClick(view: View?) {
                    }
                }
            )
        )

        // 平铺banner
        val bannerParams = mutableListOf<ViewGroup.LayoutParams>(
            // 左边这个
            FrameLayout.LayoutParams(
                HiDisplayUtil.dp2px(143f), HiDisplayUtil.dp2px(82f)
            ).apply {
                leftMargin = HiDisplayUtil.dp2px(32f)
            },
            // 右边这个
            FrameLayout.LayoutParams(
                HiDisplayUtil.dp2px(143f), HiDisplayUtil.dp2px(82f)
            ).apply {
                // Both images are 143 by 82 dp; 187 dp equals the first image's 32 dp margin plus
                // its 143 dp width plus a 12 dp gap, so the two sit side by side.
                leftMargin = HiDisplayUtil.dp2px(187f)
            }
        )
        // Kept in the same left-then-right order as bannerParams and bannerClickListener; add or
        // reorder entries in all three lists together.
        val bannerShapes = mutableListOf<Int>(
            R.mipmap.aa_banner_szxl,
            R.mipmap.aa_banner_jyxl
        )
        val bannerDt = GridPictureData(
            paramsList = bannerParams,
            imageList = bannerShapes
        )
        val bannerClickListener = mutableListOf<View.OnClickListener>(
            object :View.OnClickListener{
                override fun onClick(view: View?) {
                    // Both banner listeners use an explicit Intent from the hosting activity, so
                    // each game opens above the current activity.
                    startActivity(Intent(requireActivity(), ShuerteActivity::class.java))
                }
            },
            object :View.OnClickListener{
                override fun onClick(view: View?) {
                    startActivity(Intent(requireActivity(), GeziActivity::class.java))
                }
            }
        )
        dataItems.add(
            GridPictureItemHabit(
                gridPictureData = bannerDt,
                listenerList = bannerClickListener
            )
        )

        // 大标题 - 思维课堂
        dataItems.add(
            TitleItemHabit(
                titleData = TitleData(title = "思维课堂", content = ""),
                onClickListener = object : View.OnClickListener {
                    override fun onClick(view: View?) {
                    }
                }
            )
        )

        // 横向列表
        val horizonDt = mutableListOf(
            HorizonData(R.mipmap.aa_card_swxl_1,"抓住孩子数学思维发展黄金期…","思维训练","iqy_a_19rrh3bbal"),
            HorizonData(R.mipmap.aa_card_swxl_2,"7个好玩的数学游戏提高孩子…","思维训练","iqy_a_19rrhcw2l9"),
            HorizonData(R.mipmap.aa_card_swxl_3,"若想孩子数学赢在起跑线,聪明…","思维训练","iqy_a_19rrhxbai1"),
            HorizonData(R.mipmap.aa_card_swxl_4,"如何培养孩子的数学思维","思维训练","iqy_a_19rrhzgv2h"),
            HorizonData(R.mipmap.aa_card_swxl_1,"提升数学逻辑思维的方法","思维训练","tx_m_mzc00200t6xss2n")
        )
        dataItems.add(
            HorizonItemHabit(
                horizonlists = horizonDt
            )
        )
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MathFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MathFragment().apply {
                // The arguments Bundle is saved and restored with the fragment, so onCreate gets
                // the same values after the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
