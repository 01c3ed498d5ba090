/*
 * Robolectric tests for the base library's screens, steered through the "app_settings"
 * preferences. Each test writes flags such as app_update_status, ad_status or server_url, starts
 * MainActivity or a settings page through TestHost, and then checks dialogs, log lines, toasts and
 * the intents that were started. Started activities are rebuilt from their intents with
 * Robolectric.buildActivity. Only the feedback test starts a server process, and it destroys that
 * process in finally.
 */
package com.zaltabex.libbasecoreui

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.FeedBackActivity
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils
import com.zaltabex.module_host.TestHost

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

import java.io.File

/** The app's base library: the main screen's checks, the member check and the settings pages. */
@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private val settings = app.getSharedPreferences("app_settings", 0)

    @Test
    fun updatePromptCannotBeDismissedAndEitherButtonClosesTheApp() {
        // commit() writes synchronously, so the flag is in place before MainActivity reads it.
        settings.edit().putBoolean("app_update_status", true).commit()
        var main = TestHost.startMain()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The update dialog cannot be cancelled, so one of its two buttons is the only way out.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<TextView>(R.id.dialog_left).run {
            assertEquals("取消", text)
            performClick()
        }
        // Cancel finishes the main activity without starting anything.
        assertTrue(main.isFinishing)
        assertNull(TestHost.started())

        main = TestHost.startMain()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.dialog_right).run {
            assertEquals("更新", text)
            performClick()
        }
        val store = TestHost.started()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.zaltabex.module_host", store.dataString)
        assertTrue(main.isFinishing)
    }

    @Test
    fun noPromptWhenTheUpdateSwitchIsOffAndTheInterstitialOnlyForNonMembers() {
        TestHost.startMain()
        assertNull(ShadowDialog.getLatestDialog())
        // Interstitial attempts are counted as AdUtils log lines starting with "interstitial"; one
        // non-member start logs exactly one.
        assertEquals(1, ShadowLog.getLogsForTag("AdUtils").count { it.msg.startsWith("interstitial") })
        TestHost.becomeMember()
        // A member's start adds no interstitial line.
        TestHost.startMain()
        app.getSharedPreferences("user_info", 0).edit().clear().commit()
        settings.edit().putBoolean("ad_status", false).commit()
        TestHost.startMain()
        // With user_info cleared the user is a non-member again, but ad_status false still
        // suppresses the interstitial, so the count stays at one.
        assertEquals(1, ShadowLog.getLogsForTag("AdUtils").count { it.msg.startsWith("interstitial") })
    }

    @Test
    fun memberCheckLetsOnlyMembersThroughAndTellsTheOthers() {
        assertFalse(PublicFunction.checkCanNext())
        // With no user_info stored, the check fails and shows the members-only toast.
        assertEquals(TestHost.MEMBERS_ONLY, TestHost.lastToast())
        app.getSharedPreferences("user_info", 0).edit()
            .putString("user_info", """{"userInfo":{"user_name":"小明","is_vip":0}}""").commit()
        // A stored user whose is_vip is 0 is still refused.
        assertFalse(PublicFunction.checkCanNext())
        // The toast is reset so that the later assertNull shows a member gets no toast at all.
        ShadowToast.reset()
        TestHost.becomeMember()
        assertTrue(PublicFunction.checkCanNext())
        assertNull(TestHost.lastToast())
    }

    @Test
    fun privacyPageShowsTheConfiguredPage() {
        // server_url is the base from which the privacy page URL is built.
        settings.edit().putString("server_url", "http://127.0.0.1:9/").commit()
        PrivacyWebActivity.start(TestHost.startMain(), PrivacyConstantsUtils.ProtocolType.PRIVACY)
        val page = Robolectric.buildActivity(PrivacyWebActivity::class.java, TestHost.started()).setup().get()
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.header_tv_title).text)
        // The WebView is asked for server_url plus files/privacy.html; only the requested URL is
        // checked.
        assertEquals("http://127.0.0.1:9/files/privacy.html", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun aboutPageShowsIconNameAndVersion() {
        // The icon and the app name travel in the started intent and come back on the about page.
        JumpActivityUtils.goAboutUsActivity(TestHost.startMain(), R.drawable.ic_launcher, "学习乐园")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, TestHost.started()).setup().get()
        assertEquals("学习乐园", about.findViewById<TextView>(R.id.tv_app_name).text)
        assertEquals("版本 1.0", about.findViewById<TextView>(R.id.tv_version).text)
        assertEquals(R.drawable.ic_launcher, shadowOf(about.findViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId)
    }

    @Test
    fun feedbackAsksForTextThenSendsItToTheServer() {
        // The server keeps its files in the temporary folder, so the submitted feedback can be
        // read back from disk.
        val server = TestHost.startServer(folder.root)
        try {
            val form = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
            form.findViewById<View>(R.id.bt_submit).performClick()
            // An empty submission is refused with a prompt.
            assertEquals("请输入反馈内容", TestHost.lastToast())
            form.findViewById<EditText>(R.id.et_feedback).setText("希望多些古诗")
            form.findViewById<View>(R.id.bt_submit).performClick()
            // The form finishes once the submission has gone through; idleUntil waits for that.
            TestHost.idleUntil { form.isFinishing }
            assertEquals("提交成功，感谢您的反馈", TestHost.lastToast())
            // Each submission is stored as one file under feedback, holding the entered text.
            assertEquals(listOf("希望多些古诗"), File(folder.root, "feedback").listFiles()!!.map { it.readText() })
        } finally {
            // destroy in finally stops the server process even when an assertion fails.
            server.destroy()
        }
    }
}
