/*
 * Walks the pages reached from the main screen's lists and banners: the Tang poetry pager, the
 * four-classics list, the literature grid, the math page and the pinyin page. Each test gets one
 * MainActivity and its NavController, and ends by tapping the page's back control and checking
 * which tab destination it returns to. Video taps are checked through the started ViPlayActivity
 * intent's pid and position extras. Member-only items are checked through the shared MEMBERS_ONLY
 * toast, before becomeMember is called partway through.
 */
package com.zaltabex.module_home

import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.torsavel.module_video.ViPlayActivity
import com.zaltabex.module_home.ui.habit.game.gezi.GeziActivity
import com.zaltabex.module_home.ui.habit.game.shuerte.ShuerteActivity
import com.zaltabex.module_home.view.tab.top.HiTabTopLayout
import com.zaltabex.module_host.R as HostR
import com.zaltabex.module_host.TestHost
import com.zaltabex.module_host.TestHost.item

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The pages reached from the 资源 and home tabs: Tang poems, four classics, literature, math, pinyin. */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from its own MainActivity on
     * the home tab.
     */
    private val main = TestHost.startMain()
    private val nav = TestHost.navController(main)

    private fun openResourceTab(): RecyclerView {
        TestHost.openTab(main, HostR.id.navigation_resource)
        return main.findViewById(R.id.resource_rv)
    }

    /**
     * A missing position extra reads as -1, so it fails against any real index.
     */
    private fun assertPlays(pid: String, position: Int) {
        val play = TestHost.started()!!
        assertEquals(ViPlayActivity::class.java.name, play.component!!.className)
        assertEquals(pid, play.getStringExtra("pid"))
        assertEquals(position, play.getIntExtra("position", -1))
    }

    /**
     * Taps a page's back control, idles, and checks the bottom-tab destination the NavController
     * lands on.
     */
    private fun goBack(backId: Int, to: Int) {
        main.findViewById<View>(backId).performClick()
        TestHost.idle()
        assertEquals(to, nav.currentDestination!!.id)
    }

    @Test
    fun tangPoemTabsFollowThePagerAndOnlyTheFreeTitlesPlayWithoutMembership() {
        openResourceTab().item(0).performClick()
        TestHost.idle()
        // The tab layout's first child holds one view per tab, nine here. Tapping tab 5 moves the
        // pager, and moving the pager to page 1 shows tab 1's indicator, so the link works in both
        // directions.
        val tabs = (main.findViewById<HiTabTopLayout>(R.id.datang_top_tab_layout).getChildAt(0) as ViewGroup)
        val pager = main.findViewById<ViewPager>(R.id.datang_top_viewpager)
        assertEquals(9, tabs.childCount)
        tabs.getChildAt(5).performClick()
        assertEquals(5, pager.currentItem)
        pager.setCurrentItem(1, false)
        TestHost.idle()
        assertEquals(View.VISIBLE, tabs.getChildAt(1).findViewById<View>(R.id.tab_top_indicator).visibility)

        // On each Tang page, row 0 carries the section title and row 3 holds a horizontal list of
        // video cards.
        val page1 = pagerList(pager)
        assertEquals("盛唐诗坛(上)·贺知章", page1.item(0).findViewById<TextView>(R.id.item_tab_tv_title).text)
        val spring = page1.item(3).findViewById<RecyclerView>(R.id.item_horizon_rv).item(1)
        // Without membership, this card on page 1 starts nothing and shows MEMBERS_ONLY.
        spring.performClick()
        assertNull(TestHost.started())
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())

        pager.setCurrentItem(0, false)
        TestHost.idle()
        val page0 = pagerList(pager)
        // Cards on page 0 play without membership, each from position 0 of its series.
        page0.item(1).findViewById<RecyclerView>(R.id.item_horizon_rv).item(0).performClick()
        assertPlays("zj_8EhFmPrSUL9", 0)
        page0.item(3).findViewById<RecyclerView>(R.id.item_horizon_rv).item(1).performClick()
        assertPlays("zj_W737dCdyo8n", 0)

        // After becomeMember, the same card on page 1 plays, at position 1.
        TestHost.becomeMember()
        pager.setCurrentItem(1, false)
        TestHost.idle()
        pagerList(pager).item(3).findViewById<RecyclerView>(R.id.item_horizon_rv).item(1).performClick()
        assertPlays("zj_BkmKTgWRVUW", 1)
        goBack(R.id.header_iv_back, HostR.id.navigation_resource)
    }

    /** The list of the Tang page the pager shows now. */
    private fun pagerList(pager: ViewPager) = TestHost.shownPage(pager) as RecyclerView

    @Test
    fun fourClassicsRowsPlayTheirPartOfTheSeries() {
        openResourceTab().item(4).performClick()
        TestHost.idle()
        val list = main.findViewById<RecyclerView>(R.id.sida_rv)
        assertEquals("西游记及其创作特色/吴承恩", list.item(0).findViewById<TextView>(R.id.item_tab_tv_title).text)
        // The second row's picture frame holds its covers as direct children; the first cover
        // plays the series from position 0.
        list.item(1).findViewById<FrameLayout>(R.id.item_fl_grid_picture).getChildAt(0).performClick()
        assertPlays("iqy_a_19rrhb3xsh", 0)
        goBack(R.id.header_iv_back, HostR.id.navigation_resource)
    }

    @Test
    fun literatureRowsPlayBehindTheMemberCheck() {
        // Literature is reached from the home list's fifth row, so its back control returns to the
        // home tab, not the resource tab.
        main.findViewById<RecyclerView>(R.id.main_recyclerview).item(4).performClick()
        TestHost.idle()
        val grid = main.findViewById<RecyclerView>(R.id.wenxue_rv).item(1).findViewById<RecyclerView>(R.id.item_vertical_rv)
        // The grid holds six cards. The second is member-only until becomeMember, after which it
        // starts its video.
        assertEquals(6, grid.adapter!!.itemCount)
        grid.item(1).performClick()
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
        TestHost.becomeMember()
        grid.item(1).performClick()
        assertEquals("zj_D2RGw29m76y", TestHost.started()!!.getStringExtra("pid"))
        goBack(R.id.header_iv_back, HostR.id.navigation_home)
    }

    @Test
    fun mathBannersStartTheGamesAndTheClassRowPlays() {
        TestHost.tapResourceBanner(main, 0)
        val list = main.findViewById<RecyclerView>(R.id.math_rv)
        // Row 1's frame holds two banners, and each starts one game activity.
        val banners = list.item(1).findViewById<FrameLayout>(R.id.item_fl_grid_picture)
        banners.getChildAt(0).performClick()
        assertEquals(ShuerteActivity::class.java.name, TestHost.started()!!.component!!.className)
        banners.getChildAt(1).performClick()
        assertEquals(GeziActivity::class.java.name, TestHost.started()!!.component!!.className)
        list.item(3).findViewById<RecyclerView>(R.id.item_horizon_rv).item(4).performClick()
        assertPlays("tx_m_mzc00200t6xss2n", 0)
        goBack(R.id.header_iv_back, HostR.id.navigation_resource)
    }

    @Test
    fun pinyinStepsThroughTheLettersStoppingAtAAndZAndPlaysTheLetter() {
        // Banner page 2 opens pinyin. The letter shown is read back as the resource id that the
        // view's background was created from.
        TestHost.tapResourceBanner(main, 2)
        val letter = main.findViewById<View>(R.id.layout_fayin)
        fun shown() = shadowOf(letter.background).createdFromResId
        // Stepping back from the first letter stays on a. Then 26 steps forward, one more than the
        // 25 from a to z, still end on z, so both ends clamp.
        main.findViewById<View>(R.id.image_before).performClick()
        assertEquals(R.mipmap.fayin_a, shown())
        repeat(26) { main.findViewById<View>(R.id.image_next).performClick() }
        assertEquals(R.mipmap.fayin_z, shown())
        main.findViewById<View>(R.id.image_before).performClick()
        assertEquals(R.mipmap.fayin_y, shown())

        // Every media source reports a 500 ms duration and no preparation delay, so the shadow
        // player can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val page = TestHost.shownFragment(main)
        // The page's mediaPlayer field is read by reflection to see which player is current after
        // each tap.
        val field = page.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }
        fun player() = field.get(page) as MediaPlayer
        main.findViewById<View>(R.id.image_bofang).performClick()
        val first = player()
        // A second play tap leaves the first player in END, the released state, and the field now
        // holds a new player that is playing.
        main.findViewById<View>(R.id.image_bofang).performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertTrue(player().isPlaying)
        // This page's back control is R.id.left rather than the shared header back.
        goBack(R.id.left, HostR.id.navigation_resource)
    }
}
