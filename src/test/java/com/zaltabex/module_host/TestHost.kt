package com.zaltabex.module_host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.thread.DefaultPoolExecutor

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.net.ServerSocket

/**
 * What the device does for the app and Robolectric does not: ARouter's route discovery, which on a
 * device scans the dex files for the classes arouter-compiler made.
 */
object TestHost {

    fun loadRoutes() {
        val app = RuntimeEnvironment.getApplication()
        val routes = File("target/classes/com/alibaba/android/arouter/routes").list()!!
            .map { "com.alibaba.android.arouter.routes." + it.removeSuffix(".class") }
            .toSet()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", routes)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        LogisticsCenter.init(app, DefaultPoolExecutor.getInstance())
        // What ARouter.init does once the routes are there: find its interceptor service.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    const val MEMBERS_ONLY = "该内容为会员专享，请先开通会员"

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun openTab(main: Activity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        idle()
    }

    /** The page the pager shows now. */
    fun shownPage(pager: ViewPager): View {
        idle()
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
    }

    /** Taps a page of the 资源 tab's banner: 0 math, 1 picture books, 2 pinyin. */
    fun tapResourceBanner(main: Activity, position: Int) {
        openTab(main, R.id.navigation_resource)
        val pager = main.findViewById<FrameLayout>(com.zaltabex.module_home.R.id.habit_banner).getChildAt(0) as ViewPager
        pager.setCurrentItem(position, false)
        shownPage(pager).performClick()
        idle()
    }

    /** The fragment the main screen's navigation host shows now. */
    fun shownFragment(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun navController(activity: Activity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** The activity started last, once; null when none was. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Test-only: stores a signed-in member, as the sign-in module would. */
    fun becomeMember(name: String = "小明") {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit()
            .putString("user_info", """{"userInfo":{"user_name":"$name","is_vip":1}}""").commit()
    }

    /** The item view at an adapter position, scrolled into view. */
    fun RecyclerView.item(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Starts the video server's stand-in (stubs/server) over a folder on a free port, and points the
     * app's server setting at it.
     */
    fun startServer(folder: File): Process {
        val port = ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/server/VideoServer.java", folder.path, port.toString())
            .redirectErrorStream(true).start()
        val line = process.inputStream.bufferedReader().readLine()
        check(line != null && line.startsWith("VideoServer on")) { "server did not start: $line" }
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit()
            .putString("server_url", "http://127.0.0.1:$port/").commit()
        return process
    }

    /** Runs the main looper until the condition holds, for work that other threads finish. */
    fun idleUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Draws the activity's window into target/<name>.png and prints its path. */
    fun savePng(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target", name).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: $file")
        return file
    }
}
