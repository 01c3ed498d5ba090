/*
 * Robolectric tests for the course page reached from the home list. Tapping one of the three stage
 * cards in home row 3 navigates to the course fragment, whose HiTabTopLayout and ViewPager list
 * that stage's subjects, and each subject page shows a grid of grade cards. The first test walks
 * every stage as a non-member and expects each card to be refused. It then becomes a member and
 * plays one card. The second test opens the fragment with no stage argument.
 */
package com.zaltabex.module_home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.torsavel.module_video.ViPlayActivity
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout
import com.zaltabex.module_host.TestHost
import com.zaltabex.module_host.TestHost.item

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course page: a stage's subject tabs, each with a card per grade. */
@RunWith(RobolectricTestRunner::class)
class CoursePageTest {

    @Test
    fun eachStageShowsItsSubjectsAndEachSubjectItsGradeCards() {
        val main = TestHost.startMain()
        val nav = TestHost.navController(main)
        val subjects = mapOf(
            "小学" to listOf("语文", "数学", "英语"),
            "初中" to listOf("数学", "英语", "生物", "化学", "历史"),
            "高中" to listOf("语文", "数学", "物理", "化学")
        )
        // index selects the card: 0, 1 and 2 for the three stages, in the same order as the keys
        // of subjects.
        for ((index, state) in listOf("小学", "初中", "高中").withIndex()) {
            main.findViewById<RecyclerView>(R.id.main_recyclerview).item(3)
                .findViewById<FrameLayout>(R.id.item_fl_grid_picture).getChildAt(index).performClick()
            TestHost.idle()
            // The tab strip's first child is the LinearLayout holding one hi_tab_top view per
            // subject.
            val tabs = main.findViewById<HiTabTopLayout>(R.id.course_top_tab_layout).getChildAt(0) as ViewGroup
            assertEquals(subjects[state], (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
            val pager = main.findViewById<ViewPager>(R.id.course_tab_viewpager)
            tabs.getChildAt(1).performClick()
            TestHost.idle()
            // Tapping the second tab moves the pager to page 1. Moving the pager back then selects
            // tab 0, so the tabs and the pager stay in step both ways.
            assertEquals(1, pager.currentItem)
            pager.setCurrentItem(0, false)
            TestHost.idle()
            assertEquals(View.VISIBLE, tabs.getChildAt(0).findViewById<View>(R.id.tab_top_indicator).visibility)

            // The grade grid sits inside the first row of the shown page's list.
            val grid = TestHost.shownPage(pager)
                .findViewById<RecyclerView>(R.id.home_tab_rv).item(0).findViewById<RecyclerView>(R.id.item_vertical_rv)
            val grades = grid.adapter!!.itemCount
            // The first stage has six grades, the other two have three each.
            assertEquals(if (state == "小学") 6 else 3, grades)
            val card = grid.item(grades - 1)
            // Page 0 is shown, so the last card carries the first subject's name.
            assertEquals(subjects[state]!![0], card.findViewById<TextView>(R.id.item_tv_course).text)
            card.performClick()
            assertNull(TestHost.started())
            assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
            // navigateUp returns to home so that the next stage card can be tapped.
            nav.navigateUp()
            TestHost.idle()
        }
        TestHost.becomeMember()
        main.findViewById<RecyclerView>(R.id.main_recyclerview).item(3)
            .findViewById<FrameLayout>(R.id.item_fl_grid_picture).getChildAt(2).performClick()
        TestHost.idle()
        val pager = main.findViewById<ViewPager>(R.id.course_tab_viewpager)
        pager.setCurrentItem(2, false)
        TestHost.idle()
        val grid = TestHost.shownPage(pager)
            .findViewById<RecyclerView>(R.id.home_tab_rv).item(0).findViewById<RecyclerView>(R.id.item_vertical_rv)
        // Page 2 of the third stage is its third subject, and its first card is that stage's first
        // grade.
        assertEquals("高一", grid.item(0).findViewById<TextView>(R.id.item_tv_grade).text)
        grid.item(0).performClick()
        val play = TestHost.started()!!
        assertEquals(ViPlayActivity::class.java.name, play.component!!.className)
        // The pid joins stage, subject and grade with hyphens.
        assertEquals("高中-物理-高一", play.getStringExtra("pid"))
    }

    @Test
    fun aCoursePageWithoutAKnownStageOpensEmpty() {
        val main = TestHost.startMain()
        // Navigating with no arguments leaves the stage unset, so the pager adapter has no pages.
        TestHost.navController(main).navigate(R.id.courseFragment)
        TestHost.idle()
        assertEquals(0, main.findViewById<ViewPager>(R.id.course_tab_viewpager).adapter!!.count)
    }
}
