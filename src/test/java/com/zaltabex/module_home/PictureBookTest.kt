/*
 * Checks the picture-book audio pages opened from banner page 1 of the resource tab. These are
 * five category cards, each listing rows that arrive from work off the main thread, and a player
 * page with times, pause, resume and seek. openList taps a card and polls with idleUntil until
 * rows exist. The player test reads the MusicFragment's MediaPlayer and its shadow. Navigation is
 * checked through the NavController's current destination and back-stack arguments.
 */
package com.zaltabex.module_home

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.slider.Slider
import com.zaltabex.module_home.ui.home.DrawFragment
import com.zaltabex.module_home.ui.home.notifications.MusicFragment
import com.zaltabex.module_host.TestHost
import com.zaltabex.module_host.TestHost.item

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Picture-book audio: the five categories from the Room catalogue, their lists and the player. */
@RunWith(RobolectricTestRunner::class)
class PictureBookTest {
    private val main = TestHost.startMain()
    private val nav = TestHost.navController(main)

    private fun openPictureBooks(): RecyclerView {
        TestHost.tapResourceBanner(main, 1)
        // The picture-book page reuses the math_rv list id; its second row's vertical list holds
        // the category cards.
        return main.findViewById<RecyclerView>(R.id.math_rv).item(1).findViewById(R.id.item_vertical_rv)
    }

    /**
     * Waits only until the list has any row, not for this card's category; the category test waits
     * again for the right first row.
     */
    private fun openList(card: Int): RecyclerView {
        openPictureBooks().item(card).performClick()
        TestHost.idle()
        val list = main.findViewById<RecyclerView>(R.id.music_list)
        TestHost.idleUntil { list.adapter!!.itemCount > 0 }
        return list
    }

    /**
     * Reads a row as its id, desc and title texts, in that order.
     */
    private fun row(list: RecyclerView, position: Int) = list.item(position).let {
        listOf(R.id.music_id, R.id.music_desc, R.id.music_title).map { id -> it.findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun eachCardListsItsCategory() {
        val expected = listOf(
            "国学" to listOf("1", "三字经", "人之初"),
            "少儿百科" to listOf("1", "恐龙世界", "霸王龙"),
            "儿歌" to listOf("1", "小星星", "一闪一闪亮晶晶"),
            "英雄故事" to listOf("1", "司马光砸缸", "机智救人"),
            "公主故事" to listOf("1", "白雪公主", "魔镜")
        )
        // Each pass opens card i and checks the header and first row. It then backs out twice: the
        // header back lands on the picture-book page, and navigateUp leaves it. The next openList
        // reopens the resource tab itself.
        for ((card, titleAndRow) in expected.withIndex()) {
            val list = openList(card)
            assertEquals(titleAndRow.first, main.findViewById<TextView>(R.id.header_tv_title).text)
            // The activity's model shows the last category's list until the new query answers.
            TestHost.idleUntil { row(list, 0) == titleAndRow.second }
            main.findViewById<View>(R.id.header_iv_back).performClick()
            TestHost.idle()
            assertEquals(R.id.drawFragment, nav.currentDestination!!.id)
            nav.navigateUp()
            TestHost.idle()
        }
        // Also calls the companion factory, which must yield a DrawFragment.
        assertEquals(DrawFragment::class.java, DrawFragment.newInstance("", "").javaClass)
    }

    @Test
    fun firstRowOpensThePlayerFreelyAndTheOthersPastTheMemberCheck() {
        // Every source reports 185000 ms and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(185000, 0) }
        var list = openList(0)
        // Row 1 stays on the list and shows the member toast. Row 0 opens the player and passes
        // its title as a navigation argument.
        list.item(1).performClick()
        TestHost.idle()
        assertEquals(R.id.musicListFragment, nav.currentDestination!!.id)
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
        list.item(0).performClick()
        TestHost.idle()
        assertEquals(R.id.musicFragment, nav.currentDestination!!.id)
        assertEquals("三字经", nav.currentBackStackEntry!!.arguments!!.getString("title"))
        nav.navigateUp()
        TestHost.idle()
        // After becomeMember, the list is looked up again once back on it, and row 2 now opens the
        // player.
        TestHost.becomeMember()
        list = main.findViewById(R.id.music_list)
        TestHost.idleUntil { list.adapter!!.itemCount > 0 }
        list.item(2).performClick()
        TestHost.idle()
        assertEquals("千字文", nav.currentBackStackEntry!!.arguments!!.getString("title"))
    }

    @Test
    fun playerShowsTimesPausesResumesAndSeeks() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(185000, 0) }
        openList(0).item(0).performClick()
        TestHost.idle()
        val fragment = TestHost.shownFragment(main) as MusicFragment
        val player: MediaPlayer = fragment.mediaPlayer
        // idleUntil polls until playback has actually started before the labels are read.
        TestHost.idleUntil { player.isPlaying }
        assertEquals("三字经", main.findViewById<TextView>(R.id.music_title).text)
        // 185000 ms is 185 s, which is 3 min 5 s, shown as 3:05; the elapsed label starts at 0:00.
        assertEquals("0:00", main.findViewById<TextView>(R.id.tv1).text)
        assertEquals("3:05", main.findViewById<TextView>(R.id.tv2).text)
        // The player's data source must be the first 国学 row's wav, served from the local test
        // server's files folder.
        assertEquals(DataSource.toDataSource("http://127.0.0.1:8765/files/huiben/guoxue1.wav"), shadowOf(player).dataSource)

        // The stop control toggles: one tap pauses and the next resumes.
        val stop = main.findViewById<View>(R.id.stop)
        stop.performClick()
        assertFalse(player.isPlaying)
        stop.performClick()
        assertTrue(player.isPlaying)

        val slider = main.findViewById<Slider>(R.id.seek_bar)
        // The slider's upper bound is the track length in milliseconds.
        assertEquals(185000f, slider.valueTo)
        slider.value = 60000f
        // Setting value fires no touch callbacks. The slider's private touch listeners are
        // therefore read from BaseSlider by reflection and told that tracking stopped, and the
        // test then expects a seek.
        @Suppress("UNCHECKED_CAST")
        val listeners = Class.forName("com.google.android.material.slider.BaseSlider").getDeclaredField("touchListeners")
            .apply { isAccessible = true }.get(slider) as List<Slider.OnSliderTouchListener>
        listeners.forEach { it.onStopTrackingTouch(slider) }
        TestHost.idle()
        // At least 60000, since playback may move past the seek point.
        assertTrue(player.currentPosition >= 60000)

        stop.performClick()
        // Playback is paused first; image_view18 then leads back to the list.
        main.findViewById<View>(R.id.image_view18).performClick()
        TestHost.idle()
        assertEquals(R.id.musicListFragment, nav.currentDestination!!.id)
    }
}
