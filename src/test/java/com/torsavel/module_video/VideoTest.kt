/*
 * Robolectric tests that drive the video module against a server process started over a temporary
 * folder. startServer writes a course folder of four files, three of them .mp4. Each test then
 * opens ViPlayActivity, DetailActivity or ViShouActivity, or calls ViUtil directly, and waits with
 * TestHost.idleUntil for the results. The server address is read back from the "app_settings"
 * preferences, so serverUrl and post only work after startServer. The URL the player holds is read
 * by reflection from VideoView's superclass.
 */
package com.torsavel.module_video

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_home.ui.DetailActivity
import com.zaltabex.module_host.TestHost
import com.zaltabex.module_host.TestHost.item

import io.reactivex.disposables.Disposable

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

import xyz.doikki.videoplayer.player.VideoView

/** The player, the episode list and favourites, through ViUtil and the video server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    /**
     * TemporaryFolder gives each test a fresh root and deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: Process
    private val app = RuntimeEnvironment.getApplication()

    private fun startServer() {
        val course = folder.newFolder("course1")
        // The .jpg beside the first video is not an episode: the tests expect three list items,
        // one per .mp4.
        for (name in listOf("01-开篇.mp4", "01-开篇.jpg", "02-第二课.mp4", "03-第三课.mp4")) {
            File(course, name).writeText(name)
        }
        server = TestHost.startServer(folder.root)
        // Every media source gets a duration of 1000 ms and no preparation delay, so the shadow
        // player can play the served URLs.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stopServer() {
        // If startServer throws before assigning server, the lateinit stays unset and destroy is
        // skipped.
        if (::server.isInitialized) server.destroy()
    }

    /**
     * The !! throws NullPointerException when no server_url is stored.
     */
    private fun serverUrl() = app.getSharedPreferences("app_settings", 0).getString("server_url", null)!!

    private fun post(path: String) {
        // path is appended as is, so it must not start with a slash; the expected URLs show that
        // serverUrl ends with one.
        val connection = URL(serverUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // Reading responseCode sends the request, and any status other than 200 fails the test.
        assertEquals(200, connection.responseCode)
    }

    private fun play(pid: String, position: Int): ViPlayActivity {
        val intent = Intent(app, ViPlayActivity::class.java).putExtra("pid", pid).putExtra("position", position)
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(ViPlayActivity::class.java, intent).setup().get()
    }

    private fun playing(activity: ViPlayActivity): String? {
        val player = activity.findViewById<VideoView>(R.id.player)
        // mUrl is declared one class above VideoView, so reflection reads it from the superclass;
        // null means no URL has been set yet.
        return VideoView::class.java.superclass.getDeclaredField("mUrl").apply { isAccessible = true }.get(player) as String?
    }

    private fun episodes(activity: ViPlayActivity) = activity.findViewById<RecyclerView>(R.id.rv_xuanji)

    @Test
    fun playPageListsEpisodesPlaysTheChosenOneAndStarsIt() {
        startServer()
        var page = play("course1", 0)
        TestHost.idleUntil { playing(page) != null }
        // Position 0 plays the first episode, served from files/course1/ under the server address.
        assertEquals(serverUrl() + "files/course1/01-%E5%BC%80%E7%AF%87.mp4", playing(page))
        assertEquals(3, episodes(page).adapter!!.itemCount)
        val first = episodes(page).item(0) as TextView
        assertEquals("1：01-开篇", first.text)
        // The episode that is playing is highlighted in colorAccent.
        assertEquals(page.getColor(R.color.colorAccent), first.currentTextColor)
        assertEquals("01-开篇", page.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("0人观看", page.findViewById<TextView>(R.id.tv_watched).text)

        // A non-member's tap on the second episode is refused with the members-only toast, and the
        // title stays on the first episode.
        episodes(page).item(1).performClick()
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
        assertEquals("01-开篇", page.findViewById<TextView>(R.id.tv_name).text)
        TestHost.becomeMember()
        // After becoming a member, the same tap switches the player; idleUntil waits for the new
        // URL to appear.
        episodes(page).item(1).performClick()
        TestHost.idleUntil { playing(page)!!.endsWith("02-%E7%AC%AC%E4%BA%8C%E8%AF%BE.mp4") }
        assertEquals("02-第二课", page.findViewById<TextView>(R.id.tv_name).text)

        val star = page.findViewById<ImageView>(R.id.iv_shoucang)
        // Starring and unstarring are checked through the drawable's resource id and waited for
        // with idleUntil.
        star.performClick()
        TestHost.idleUntil { shadowOf(star.drawable).createdFromResId == R.mipmap.vi_shou_checked }
        star.performClick()
        TestHost.idleUntil { shadowOf(star.drawable).createdFromResId == R.mipmap.vi_shou_normal }
        page.findViewById<ImageView>(R.id.iv_back).performClick()
        assertTrue(page.isFinishing)

        // Both plays were counted by the server.
        page = play("course1", 1)
        TestHost.idleUntil { playing(page) != null }
        // The count of one comes from the second episode's play earlier in this test.
        assertEquals("1人观看", page.findViewById<TextView>(R.id.tv_watched).text)
    }

    @Test
    fun playPageHoldsBackALaterEpisodeFromNonMembers() {
        startServer()
        val page = play("course1", 2)
        // Waits on the list rather than the player, because the player is expected never to get a
        // URL here.
        TestHost.idleUntil { episodes(page).adapter!!.itemCount == 3 }
        assertEquals("03-第三课", page.findViewById<TextView>(R.id.tv_name).text)
        // For a non-member, the third episode opened directly shows its title while nothing plays.
        assertNull(playing(page))
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
    }

    @Test
    fun anUnknownPidReachesTheCallersOnError() {
        startServer()
        var error: String? = null
        // Calls ViUtil with no activity; only onError is checked.
        ViUtil.getVideoList(app, "no such course", object : ViUtil.GetVideoListCallback {
            override fun onStart(d: Disposable) {}
            override fun onSuccess(data: List<Vi>) {}
            override fun onError(msg: String) {
                error = msg
            }
        })
        TestHost.idleUntil { error != null }
        // The message carries the unknown pid as given.
        assertEquals("unknown pid: no such course", error)
    }

    @Test
    fun episodeListShowsTheTitleAndPlaysTheTappedEpisode() {
        startServer()
        // DetailActivity takes the same pid extra as the play page, plus a title for its header.
        val intent = Intent(app, DetailActivity::class.java).putExtra("pid", "course1").putExtra("title", "推荐课程")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        assertEquals("推荐课程", detail.findViewById<TextView>(com.zaltabex.module_home.R.id.tv_title).text)
        val list = detail.findViewById<RecyclerView>(com.zaltabex.module_home.R.id.detail_rv)
        TestHost.idleUntil { list.adapter?.itemCount == 3 }
        list.item(2).performClick()
        val play = TestHost.started()!!
        assertEquals("course1", play.getStringExtra("pid"))
        // Tapping item 2 passes position 2 along with the course pid.
        assertEquals(2, play.getIntExtra("position", -1))
    }

    @Test
    fun favouritesListEditAndDeleteThroughTheServer() {
        startServer()
        // Two favourites are created on the server before the page opens; later asserts show they
        // are the second and third episodes.
        post("api/shou?vid=course1%2F02-%E7%AC%AC%E4%BA%8C%E8%AF%BE.mp4&shou=1")
        post("api/shou?vid=course1%2F03-%E7%AC%AC%E4%B8%89%E8%AF%BE.mp4&shou=1")
        val main = TestHost.startMain()
        TestHost.openTab(main, com.zaltabex.module_host.R.id.navigation_mine)
        main.findViewById<TextView>(com.zaltabex.module_home.R.id.tv_shoucang).performClick()
        val opened = TestHost.started()!!
        // Robolectric does not launch started activities, so the intent is rebuilt into
        // ViShouActivity by hand.
        assertEquals(ViShouActivity::class.java.name, opened.component!!.className)
        val shou = Robolectric.buildActivity(ViShouActivity::class.java, opened).setup().get()
        val list = shou.findViewById<RecyclerView>(R.id.rv_shou)
        TestHost.idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals("02-第二课", list.item(0).findViewById<TextView>(R.id.tv_title).text)

        list.item(1).performClick()
        assertNull(TestHost.started())
        // Playing a favourite is members-only, like the episode list: nothing is started and the
        // toast appears.
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
        TestHost.becomeMember()
        list.item(1).performClick()
        val play = TestHost.started()!!
        assertEquals("course1", play.getStringExtra("pid"))
        // Item 1 is the third episode, so the play intent carries position 2.
        assertEquals(2, play.getIntExtra("position", -1))

        // In edit mode, tapping item 0 selects it instead of playing it, and delete removes it
        // through the server.
        shou.findViewById<TextView>(R.id.tv_edit).performClick()
        list.item(0).performClick()
        shou.findViewById<TextView>(R.id.tv_delete).performClick()
        TestHost.idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals("03-第三课", list.item(0).findViewById<TextView>(R.id.tv_title).text)

        shou.findViewById<TextView>(R.id.tv_edit).performClick()
        shou.findViewById<TextView>(R.id.tv_check_all).performClick()
        // After check-all, the same button switches to its cancel-all label.
        assertEquals("取消全选", shou.findViewById<TextView>(R.id.tv_check_all).text)
        shou.findViewById<TextView>(R.id.tv_delete).performClick()
        // Deleting every checked favourite empties the list.
        TestHost.idleUntil { list.adapter!!.itemCount == 0 }
    }
}
