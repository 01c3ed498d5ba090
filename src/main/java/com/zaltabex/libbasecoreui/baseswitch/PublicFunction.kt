package com.zaltabex.libbasecoreui.baseswitch

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.zaltabex.lib_data.database.DaoUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils

object PublicFunction {

    /**
     * The member check before paid content: true only for a member; anyone else is told so.
     */
    @JvmStatic
    fun checkCanNext(): Boolean {
        if (UserInfoUtils.getInstance().isVip()) {
            return true
        }
        Toast.makeText(DaoUtils.context, "该内容为会员专享，请先开通会员", Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Opens this app's page in the app store.
     */
    @JvmStatic
    fun goComment(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "未找到应用商店", Toast.LENGTH_SHORT).show()
        }
    }
}
