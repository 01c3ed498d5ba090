/*
 * Robolectric tests that tap through MainActivity's home list. Section titles sit at the even
 * positions 2 to 10, each followed by its content row. Each test opens a row's target and checks
 * the navigation destination, the started intent or the members-only toast.
 */
package com.zaltabex.module_home

import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.torsavel.module_video.ViPlayActivity
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout
import com.zaltabex.module_home.view.webview.WebViewActivity
import com.zaltabex.module_host.MainActivity
import com.zaltabex.module_host.TestHost
import com.zaltabex.module_host.TestHost.item

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home tab, as a user taps through it. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own MainActivity.
     */
    private val main = TestHost.startMain()
    private val nav = TestHost.navController(main)
    /**
     * A getter rather than a stored value, so each use looks the RecyclerView up again.
     */
    private val list: RecyclerView get() = main.findViewById(R.id.main_recyclerview)

    private fun title(position: Int) = list.item(position).findViewById<TextView>(R.id.item_text_title).text.toString()

    @Test
    fun sectionsComeInOrder() {
        // Twelve items: positions 0 and 1, plus five title and content pairs from position 2 to
        // 11.
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals(listOf("阶段课程", "文学拓展", "大家在学什么", "名师零距离", "放松一下"),
            listOf(2, 4, 6, 8, 10).map { title(it) })
    }

    @Test
    fun stageCardsAndAllButtonOpenTheCoursePageWithTheirStage() {
        val cards = list.item(3).findViewById<FrameLayout>(R.id.item_fl_grid_picture)
        for ((index, state) in listOf("小学", "初中", "高中").withIndex()) {
            cards.getChildAt(index).performClick()
            TestHost.idle()
            assertEquals(R.id.courseFragment, nav.currentDestination!!.id)
            // Each stage card passes its stage as the "state" argument of courseFragment.
            assertEquals(state, nav.currentBackStackEntry!!.arguments!!.getString("state"))
            nav.navigateUp()
            TestHost.idle()
        }
        list.item(2).findViewById<android.view.View>(R.id.item_ib_all).performClick()
        TestHost.idle()
        // The stage section's all button opens the first stage.
        assertEquals("小学", nav.currentBackStackEntry!!.arguments!!.getString("state"))
    }

    @Test
    fun literatureTitleOpensTheLiteraturePage() {
        list.item(4).findViewById<android.view.View>(R.id.item_ib_all).performClick()
        TestHost.idle()
        // The literature title's all button navigates to wenxueFragment.
        assertEquals(R.id.wenxueFragment, nav.currentDestination!!.id)
    }

    @Test
    fun subjectTabsAndPagerStayInStepAndTheGridPlaysFirstFreely() {
        val row = list.item(7)
        val tabs = row.findViewById<HiTabTopLayout>(R.id.item_top_tab_layout)
        val pager = row.findViewById<ViewPager>(R.id.item_top_viewpager)
        ((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(2)).performClick()
        TestHost.idle()
        // Tapping tab 2 moves the pager to page 2.
        assertEquals(2, pager.currentItem)
        pager.setCurrentItem(3, false)
        TestHost.idle()
        val names = (tabs.getChildAt(0) as android.view.ViewGroup)
        val selected = main.getColor(R.color.main_color)
        // Setting the pager to page 3 gives tab 3 main_color and returns tab 2 to main_bg_color.
        assertEquals(selected, names.getChildAt(3).findViewById<TextView>(R.id.tv_name).currentTextColor)
        assertEquals(main.getColor(R.color.main_bg_color), names.getChildAt(2).findViewById<TextView>(R.id.tv_name).currentTextColor)

        val page = TestHost.shownPage(pager)
        val grid = page.findViewById<RecyclerView>(R.id.home_tab_rv)
        // The subject page's grid has two columns.
        assertEquals(2, (grid.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        grid.item(0).performClick()
        val play = TestHost.started()!!
        assertEquals(ViPlayActivity::class.java.name, play.component!!.className)
        // The first grid item plays for a non-member, with this pid.
        assertEquals("iqy_a_19rrhtymgt", play.getStringExtra("pid"))
        grid.item(1).performClick()
        assertNull(TestHost.started())
        // The second grid item is members-only.
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
    }

    @Test
    fun aRecreatedActivityShowsAHomeOfItsOwn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.recreate()
        // After recreate, the list must belong to the new activity; a home view reused from the
        // destroyed one would fail this check.
        assertSame(controller.get(), controller.get().findViewById<RecyclerView>(R.id.main_recyclerview).context)
    }

    @Test
    fun teacherRowNeedsMembershipAndRelaxRowOpensItsPage() {
        val teachers = list.item(9).findViewById<RecyclerView>(R.id.item_horizon_rv)
        // Equal tops show that the teacher items lie in a single row.
        assertEquals(teachers.item(0).top, teachers.item(1).top)
        teachers.item(0).performClick()
        assertNull(TestHost.started())
        // Teacher cards are members-only.
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())

        list.item(11).findViewById<RecyclerView>(R.id.item_vertical_rv).item(1).performClick()
        val page = TestHost.started()!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The relax row's second item opens WebViewActivity with a fixed page address in arg_url.
        assertEquals("https://mp.weixin.qq.com/s/9CuWQccHkjAAR9wIoeHruQ", page.getStringExtra("arg_url"))
    }
}
