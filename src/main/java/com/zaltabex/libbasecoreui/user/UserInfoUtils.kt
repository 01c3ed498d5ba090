/*
 * Reads the signed-in user from the user_info preferences on every call and parses the stored JSON
 * with Gson; no stored value means nobody is signed in and nobody is a member.
 */
package com.zaltabex.libbasecoreui.user

import com.google.gson.Gson
import com.zaltabex.lib_data.database.DaoUtils
import com.zaltabex.lib_data.entity.UserInfoEntity

/**
 * The signed-in user, which the sign-in module stores on the device; by default nobody.
 */
class UserInfoUtils private constructor() {

    fun isLogin(): Boolean = stored() != null

    fun isVip(): Boolean = stored()?.userInfo?.isVip == true

    /**
     * Only call this after isLogin() returns true; with nothing stored, the !! throws.
     */
    fun getUserInfoEntity(): UserInfoEntity = stored()!!

    private fun stored(): UserInfoEntity? =
        DaoUtils.context.getSharedPreferences(USER, 0).getString(USER, null)
            ?.let { Gson().fromJson(it, UserInfoEntity::class.java) }

    companion object {
        const val USER = "user_info"
        private val instance = UserInfoUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
