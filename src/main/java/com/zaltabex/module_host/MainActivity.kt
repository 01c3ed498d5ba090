/*
 * Hosts the bottom-navigation screen, registered with ARouter under the path the guide screen
 * opens. On creation it asks the user module provider, when present, to refresh user info from a
 * token. When the ad switch is on and the user is not VIP, it calls AdUtils.loadChaPingAd. It then
 * links the nav controller to the bottom bar, keeps the bar visible only on the four top-level
 * tabs, and shows a non-cancelable update dialog when the update switch is on.
 */
package com.zaltabex.module_host

import android.os.Bundle
import android.view.View

import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.lib_ad.AdUtils
import com.zaltabex.lib_provider.ProviderManager
import com.zaltabex.lib_provider.UserModuleProvider
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_home.GDBaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 底部导航栏页面的切换
 */
@Route(path = "/route/common/MainActivity")
class MainActivity : GDBaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)

        // The provider can be null, in which case the safe call skips the token refresh.
        val userModuleProvider: UserModuleProvider? = ProviderManager.getInstance().userModuleProvider
        //自动登录
        userModuleProvider?.updateUserInfoByToken()

        if (SwitchKeyUtils.getAdStatus()){
            //根据切换开关，去加载广告
            if (!UserInfoUtils.getInstance().isVip()){
                AdUtils.loadChaPingAd(this)
            }
        }

        val navController = findNavController(R.id.nav_host_fragment)
        navView.setupWithNavController(navController)
        // Runs on each destination change; for example, moving to a page outside the four tabs
        // sets the bar to GONE, and going back to a tab shows it again.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            var isMainTopPage = false
            if (arrayOf(
                    R.id.navigation_home,
                    R.id.navigation_habit,
                    R.id.navigation_resource,
                    R.id.navigation_mine
                ).contains(destination.id)
            ) {
                //底部导航栏页面
                isMainTopPage = true
            }
            //当是底部导航栏页面的时候，才显示底部导航栏，否则不显示（例如登录与注册页面）
            if (isMainTopPage) {
                navView.visibility = View.VISIBLE
            } else {
                navView.visibility = View.GONE
            }

        }

        // checkAppUpdate tests the same switch again, so a call from outside onCreate is gated the
        // same way.
        if (SwitchKeyUtils.getAppUpdateStatus()){
            //需要版本更新了
            checkAppUpdate()
        }

    }

    /**
     * 这里仅仅只执行版本更新，跳转至应用商店
     */
    public fun checkAppUpdate(){
        //根据开关，决定是否需要进行应用跳转
        if (SwitchKeyUtils.getAppUpdateStatus()) {
            //此处弹出一个对话框提示
            var dialog = CommonTipsDialog(this,"您好，因产品系统更新，为保证您的正常使用，请更新至最新版本！","取消","更新")
            // Confirming first calls PublicFunction.goComment and then finishes this activity.
            dialog.setConfirmListener { v->
                PublicFunction.goComment(this)
                finish()
            }
            //点击取消，直接结束app
            dialog.setCancelListener { v->
                finish()
            }
            // Back presses cannot dismiss the dialog, so the user must choose one of the buttons,
            // and both of them finish the activity.
            dialog.setCancelable(false)
            dialog.show()
        }

    }
}
