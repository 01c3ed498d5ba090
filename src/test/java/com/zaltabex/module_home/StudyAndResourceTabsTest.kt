/*
 * Covers the 学习 tab's top tabs and pager, the resource tab's banner pages, and the resource list's
 * title rows and video cards. Views are found after TestHost idles the main looper. Outcomes are
 * read from the started intent, the latest toast or the NavController's destination. Member-only
 * items are tapped once to see the toast, then again after becomeMember writes a member into the
 * preferences.
 */
package com.zaltabex.module_home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.torsavel.module_video.ViPlayActivity
import com.zaltabex.module_home.ui.DetailActivity
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout
import com.zaltabex.module_host.R as HostR
import com.zaltabex.module_host.TestHost
import com.zaltabex.module_host.TestHost.item

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 学习 tab (ResourceFragment) and the 资源 tab (HabitFragment). */
@RunWith(RobolectricTestRunner::class)
class StudyAndResourceTabsTest {
    private val main = TestHost.startMain()
    private val nav = TestHost.navController(main)

    private fun openTab(id: Int) = TestHost.openTab(main, id)

    private fun shownPage(pager: ViewPager) = TestHost.shownPage(pager)

    private fun assertPlays(pid: String) {
        val play = TestHost.started()!!
        assertEquals(ViPlayActivity::class.java.name, play.component!!.className)
        assertEquals(pid, play.getStringExtra("pid"))
    }

    @Test
    fun studyTabsStayInStepAndTheirItemsDoWhatTheySay() {
        openTab(HostR.id.navigation_habit)
        val tabs = main.findViewById<HiTabTopLayout>(R.id.item_top_tab_layout)
        val pager = main.findViewById<ViewPager>(R.id.item_top_viewpager)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        pager.setCurrentItem(0, false)
        TestHost.idle()
        val tabNames = tabs.getChildAt(0) as ViewGroup
        assertEquals(View.VISIBLE, tabNames.getChildAt(0).findViewById<View>(R.id.tab_top_indicator).visibility)
        assertEquals(View.INVISIBLE, tabNames.getChildAt(1).findViewById<View>(R.id.tab_top_indicator).visibility)

        // On page 0, the first row's picture plays a video, and tapping the second row opens
        // DetailActivity with that row's pid.
        var list = shownPage(pager).findViewById<RecyclerView>(R.id.easy_recyclerview)
        list.item(0).findViewById<View>(R.id.item_ib_picture).performClick()
        assertPlays("iqy_playlist418335302")
        list.item(1).performClick()
        val detail = TestHost.started()!!
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("tx_l_lw4tygr19fkdz8w", detail.getStringExtra("pid"))

        pager.setCurrentItem(1, false)
        list = shownPage(pager).findViewById(R.id.easy_recyclerview)
        // Rows 1 to 4 of page 1 are all member-only: each tap starts nothing and shows the toast.
        for (position in 1..4) {
            list.item(position).findViewById<View>(R.id.item_ib_picture).performClick()
            assertNull(TestHost.started())
            assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
        }
        // With membership, row 1's picture opens DetailActivity, carrying its title as an extra.
        TestHost.becomeMember()
        list.item(1).findViewById<View>(R.id.item_ib_picture).performClick()
        val daily = TestHost.started()!!
        assertEquals(DetailActivity::class.java.name, daily.component!!.className)
        assertEquals("每日练习", daily.getStringExtra("title"))
    }

    @Test
    fun studyTabsStayInStepWhenTheViewIsRebuilt() {
        openTab(HostR.id.navigation_habit)
        (main.findViewById<HiTabTopLayout>(R.id.item_top_tab_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val fragment = TestHost.shownFragment(main)
        // Detaching and reattaching destroys and recreates the fragment's view, so the tab layout
        // and pager found afterwards are new objects. The pager must still drive their indicator.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        main.findViewById<ViewPager>(R.id.item_top_viewpager).setCurrentItem(1, false)
        TestHost.idle()
        val tabNames = main.findViewById<HiTabTopLayout>(R.id.item_top_tab_layout).getChildAt(0) as ViewGroup
        assertEquals(View.VISIBLE, tabNames.getChildAt(1).findViewById<View>(R.id.tab_top_indicator).visibility)
    }

    @Test
    fun resourceBannerOpensMathPictureBookAndPinyinPages() {
        // Banner pages 0, 1 and 2 map in order to math, picture books and pinyin; each
        // tapResourceBanner reopens the resource tab first.
        for ((position, destination) in listOf(R.id.mathFragment, R.id.drawFragment, R.id.wordFragment).withIndex()) {
            TestHost.tapResourceBanner(main, position)
            assertEquals(destination, nav.currentDestination!!.id)
        }
    }

    @Test
    fun resourceTitlesOpenTheirPagesAndCardsStartTheirVideos() {
        openTab(HostR.id.navigation_resource)
        val list = main.findViewById<RecyclerView>(R.id.resource_rv)
        // Row 1's first card is member-only; the same view is tapped again after becomeMember.
        val card = list.item(1).findViewById<RecyclerView>(R.id.item_vertical_rv).item(0)
        card.performClick()
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
        TestHost.becomeMember()
        card.performClick()
        assertPlays("zj_3ZKcQEMWJ2L")
        // Row 5's second cover plays the same pid that the four-classics page's first cover plays.
        list.item(5).findViewById<FrameLayout>(R.id.item_fl_grid_picture).getChildAt(1).performClick()
        assertEquals("iqy_a_19rrhb3xsh", TestHost.started()!!.getStringExtra("pid"))

        // Row 4's title opens the four-classics page. After navigateUp the list is found again,
        // and row 0's title opens the Tang page.
        list.item(4).performClick()
        TestHost.idle()
        assertEquals(R.id.sidaFragment, nav.currentDestination!!.id)
        nav.navigateUp()
        TestHost.idle()
        main.findViewById<RecyclerView>(R.id.resource_rv).item(0).performClick()
        TestHost.idle()
        assertEquals(R.id.datangFragment, nav.currentDestination!!.id)
    }
}
