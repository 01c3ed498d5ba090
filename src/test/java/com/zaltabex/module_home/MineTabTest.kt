/*
 * Drives the main screen's Mine tab under Robolectric and checks what each control does. It covers
 * the day countdown and its show or hide dialog, the shortcut tiles, the avatar's sign-in routing,
 * the user name following EventBus sign-in events, and the settings list, whose first entry
 * depends on a stored pay flag. Each test starts a fresh MainActivity through openMine. Outcomes
 * are read from TestHost (the last started intent, the last toast) or from ARouter's log. Sign-in
 * and membership are set up by writing the user_info preferences before the tab reacts.
 */
package com.zaltabex.module_home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.gd_component.utils.MyUtils
import com.torsavel.module_video.ViShouActivity
import com.zaltabex.lib_data.constants.EventBusConstants
import com.zaltabex.lib_data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.FeedBackActivity
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.module_home.ui.mine.StudyActivity
import com.zaltabex.module_host.R as HostR
import com.zaltabex.module_host.TestHost
import com.zaltabex.module_host.TestHost.item

import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The Mine tab: countdown, shortcuts, the user's name and the settings list. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * The application Robolectric provides; its shared preferences are edited directly to clear
     * the user and to set the pay flag.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Switches the bottom navigation to the Mine tab and idles the main looper, so the tab's views
     * exist before any findViewById.
     */
    private fun openMine(): com.zaltabex.module_host.MainActivity {
        val main = TestHost.startMain()
        TestHost.openTab(main, HostR.id.navigation_mine)
        return main
    }

    /**
     * True when any line under the ARouter log tag contains the path in square brackets. It can
     * only see navigations logged after ARouter.openLog, so each test calls that before tapping a
     * routed view.
     */
    private fun routeAsked(path: String) = ShadowLog.getLogsForTag("ARouter::").any { it.msg.contains("[$path]") }

    @Test
    fun countdownShortcutsVipTileAndAvatar() {
        val main = openMine()
        val date = main.findViewById<TextView>(R.id.tv_date)
        // The expected text is computed from MyUtils.calDate at run time, with the day suffix
        // appended, so it follows whatever that returns on the day the test runs.
        assertEquals("${MyUtils.calDate()}天", date.text)

        // Tapping the countdown label opens a confirm dialog; idle lets it show before
        // ShadowDialog hands it back as the latest dialog.
        main.findViewById<View>(R.id.tv_daojishi).performClick()
        TestHost.idle()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否显示倒计时？", dialog.findViewById<TextView>(com.alvirix.gd_component.R.id.dialog_content).text)
        // The left button hides the date row as INVISIBLE, so it keeps its space. The right
        // button, on a second dialog, brings it back with the same text.
        dialog.findViewById<View>(com.alvirix.gd_component.R.id.dialog_left).performClick()
        assertEquals(View.INVISIBLE, main.findViewById<LinearLayout>(R.id.layout_date).visibility)
        main.findViewById<View>(R.id.tv_daojishi).performClick()
        TestHost.idle()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.alvirix.gd_component.R.id.dialog_right).performClick()
        assertEquals(View.VISIBLE, main.findViewById<LinearLayout>(R.id.layout_date).visibility)
        assertEquals("${MyUtils.calDate()}天", date.text)

        // The collection and notes shortcuts each start one activity, read back once through
        // TestHost.started. The VIP tile only shows a toast.
        main.findViewById<View>(R.id.tv_shoucang).performClick()
        assertEquals(ViShouActivity::class.java.name, TestHost.started()!!.component!!.className)
        main.findViewById<View>(R.id.tv_biji).performClick()
        assertEquals(StudyActivity::class.java.name, TestHost.started()!!.component!!.className)
        main.findViewById<View>(R.id.tv_vip).performClick()
        assertEquals("敬请期待~", TestHost.lastToast())

        ARouter.openLog()
        // Signed out, the avatar asks for the login route. After becomeMember stores a user, the
        // same tap asks for the user-info route instead.
        main.findViewById<View>(R.id.iv_avatar).performClick()
        TestHost.idle()
        assertTrue(routeAsked("/usermodule/route/USER_LOGIN"))
        TestHost.becomeMember()
        main.findViewById<View>(R.id.iv_avatar).performClick()
        TestHost.idle()
        assertTrue(routeAsked("/usermodule/route/USER_INFO_ACTIVITY"))
    }

    @Test
    fun nameFollowsTheSignInEvents() {
        val main = openMine()
        val name = main.findViewById<TextView>(R.id.tv_user_name)
        assertEquals("登录/注册", name.text)
        // Each pair is an event code and the user stored before posting it; null clears the
        // preferences, so the label must fall back to the sign-in prompt. Sign-ins and sign-outs
        // alternate (prompt, 小明, prompt, 小红, prompt), so every assertion checks a change.
        for ((code, user) in listOf(EventBusConstants.LOGIN_SUCCESS to "小明", EventBusConstants.LOGIN_OUT to null,
                EventBusConstants.REGISTER_SUCCESS to "小红", EventBusConstants.DELETE_USER to null)) {
            if (user == null) {
                app.getSharedPreferences("user_info", 0).edit().clear().commit()
            } else {
                TestHost.becomeMember(user)
            }
            // Posted only after the preferences are changed, so the tab's handling sees the new
            // state. Idle runs the main-thread work before the label is read.
            EventBus.getDefault().post(EventEntity(code))
            TestHost.idle()
            assertEquals(user ?: "登录/注册", name.text)
        }
    }

    private fun settings(main: com.zaltabex.module_host.MainActivity) = main.findViewById<RecyclerView>(R.id.mine_rv)

    /**
     * Scrolls each position into view through item, because a row that was never bound has no view
     * holder to read a title from.
     */
    private fun settingTitles(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { list.item(it).findViewById<TextView>(R.id.setting_title).text.toString() }

    @Test
    fun settingsOpenTheirPages() {
        var list = settings(openMine())
        // With no pay flag stored, the list has five rows and the first is membership, which
        // navigates through ARouter.
        assertEquals(listOf("会员特权", "隐私政策", "意见反馈", "清理缓存", "关于我们"), settingTitles(list))
        ARouter.openLog()
        list.item(0).performClick()
        TestHost.idle()
        assertTrue(routeAsked("/usermodule/route/USER_OPEN_VIP_ACTIVITY"))

        // With pay_status stored as false, a freshly opened tab drops the membership row. Indexes
        // 0 to 3 below are then privacy, feedback, clear cache and about.
        app.getSharedPreferences("app_settings", 0).edit().putBoolean("pay_status", false).commit()
        list = settings(openMine())
        assertEquals(listOf("隐私政策", "意见反馈", "清理缓存", "关于我们"), settingTitles(list))
        list.item(0).performClick()
        val privacy = TestHost.started()!!
        assertEquals(PrivacyWebActivity::class.java.name, privacy.component!!.className)
        // The privacy page receives its address as the arg_url extra.
        assertEquals("http://127.0.0.1:8765/files/privacy.html", privacy.getStringExtra("arg_url"))
        list.item(1).performClick()
        assertEquals(FeedBackActivity::class.java.name, TestHost.started()!!.component!!.className)
        list.item(2).performClick()
        // Clearing the cache starts no activity; it only shows a toast.
        assertEquals("清理成功", TestHost.lastToast())
        list.item(3).performClick()
        val about = TestHost.started()!!
        assertEquals(AboutUsActivity::class.java.name, about.component!!.className)
        assertEquals("学习乐园", about.getStringExtra(AboutUsActivity.NAME))
    }
}
