/*
 * Starts the app the way the launcher would. Routes are loaded first, then GuideActivity is built,
 * and its button finishes it and starts MainActivity. Robolectric only records that start, so
 * MainActivity is built from the captured intent and checked for its four tabs and a filled home
 * list. Native graphics mode lets savePng draw real pixels for both screenshots.
 */
package com.zaltabex.module_host

import android.view.View
import android.widget.ImageView
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app as Android starts it: GDApplication, then the launcher's GuideActivity, whose button
 * leaves for MainActivity. Also the start command: it saves target/guide.png and target/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun guideButtonOpensMainScreenWithFourTabsOverHome() {
        // Robolectric does not scan for the generated route classes, so TestHost loads them before
        // any screen navigates.
        TestHost.loadRoutes()
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val banner = guide.findViewById<FrameLayout>(com.zaltabex.module_home.R.id.guide_banner)
        // The guide banner's first child is its ViewPager, which holds three pages.
        assertEquals(3, (banner.getChildAt(0) as ViewPager).adapter!!.count)
        val page = banner.findViewById<ImageView>(com.zaltabex.module_home.R.id.banner_item_imageview)
        // The banner image arrives asynchronously, so the screenshot waits until the page has a
        // drawable.
        TestHost.idleUntil { page.drawable != null }
        TestHost.savePng(guide, "guide.png")

        guide.findViewById<View>(com.zaltabex.module_home.R.id.guide_bt).performClick()
        // Polls the looper until the guide is finishing, then reads the one activity start it
        // recorded.
        TestHost.idleUntil { guide.isFinishing }
        val intent = shadowOf(guide.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Four bottom tabs in this order, with home selected and its list already filled.
        assertEquals(listOf("首页", "学习", "资源", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        assertEquals(R.id.navigation_home, nav.selectedItemId)
        val home = main.findViewById<RecyclerView>(com.zaltabex.module_home.R.id.main_recyclerview)
        assertTrue(home.adapter!!.itemCount > 0)
        TestHost.savePng(main, "main.png")
    }
}
