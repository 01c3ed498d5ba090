/*
 * Builds one course tab from two arguments, a stage key and a tab position, which index the
 * companion's fixed tables. The subject comes from SUBJECTS by position. Each grade of the stage
 * becomes a card whose picture is picked by grade index. All cards go into a single
 * CourseVerticalItem, shown through HiAdapter in a vertical RecyclerView.
 */
package com.zaltabex.module_home.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.R
import com.zaltabex.module_home.view.item.CourseVerticalData
import com.zaltabex.module_home.view.item.CourseVerticalItem
import com.zaltabex.module_home.view.item.core.HiAdapter

/**
 * One subject tab of the course page: a card per grade of the stage, each linking to the course
 * "stage-subject-grade".
 */
class CourseTabDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_home_tab, container, false)
        // An unknown or missing stage yields an empty subject and no grades. The list then still
        // holds one item, with no cards.
        val state = requireArguments().getString(STATE, "")
        // A position beyond the stage's subjects gives an empty subject instead of throwing, e.g.
        // position 3 for 小学, which has three.
        val subject = SUBJECTS[state]?.getOrNull(requireArguments().getInt(POSITION)) ?: ""
        // PICTURES is indexed by grade position. The longest stage, 小学, has six grades, matching
        // the six pictures.
        val cards = GRADES[state].orEmpty().mapIndexed { i, grade ->
            CourseVerticalData(PICTURES[i], grade, subject, "$state-$subject-$grade")
        }
        val adapter = HiAdapter(requireContext())
        adapter.addItems(listOf(CourseVerticalItem(cards)), true)
        val recyclerView = root.findViewById<RecyclerView>(R.id.home_tab_rv)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        return root
    }

    companion object {
        private const val STATE = "state"
        private const val POSITION = "position"

        /** The subject tabs of each stage, in CourseTabFragment's order. */
        private val SUBJECTS = mapOf(
            "小学" to listOf("语文", "数学", "英语"),
            "初中" to listOf("数学", "英语", "生物", "化学", "历史"),
            "高中" to listOf("语文", "数学", "物理", "化学")
        )
        private val GRADES = mapOf(
            "小学" to listOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级"),
            "初中" to listOf("七年级", "八年级", "九年级"),
            "高中" to listOf("高一", "高二", "高三")
        )
        private val PICTURES = intArrayOf(
            R.mipmap.aa_pic1, R.mipmap.aa_pic2, R.mipmap.aa_pic3, R.mipmap.aa_pic4, R.mipmap.aa_pic5, R.mipmap.aa_pic6
        )

        /**
         * Stores the stage and tab position in the arguments, which onCreateView reads back.
         */
        fun newInstance(state: String, grade: String, course: String, position: Int) = CourseTabDetailFragment().apply {
            arguments = Bundle().apply {
                putString(STATE, state)
                putInt(POSITION, position)
            }
        }
    }
}
