/*
 * Base activity that gives subclasses a progress dialog, analytics session hooks, ARouter field
 * injection and a CompositeDisposable that is cleared on destroy. onCreate builds the dialog,
 * injects fields, then calls the initialSubscribe and initialView overrides in that order.
 * showLoading blocks touches on the window and only cancelLoading clears that, so the two must be
 * paired.
 */
package com.zaltabex.module_home

import android.Manifest
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_data.database.DaoUtils
import com.zaltabex.module_home.view.widget.PBDialog
import com.umeng.analytics.MobclickAgent

import io.reactivex.disposables.CompositeDisposable

import pub.devrel.easypermissions.EasyPermissions

open class GDBaseActivity : AppCompatActivity() {

    /**
     * Created in onCreate, so a subclass must not call showLoading or cancelLoading before
     * super.onCreate has run.
     */
    private lateinit var pbDialog: PBDialog

    var compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pbDialog = PBDialog(this)
        // Injection runs before initialSubscribe and initialView, so their overrides can already
        // read injected fields.
        ARouter.getInstance().inject(this)

        initialSubscribe()
        initialView()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        super.onPause()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    fun showMessage(msg: CharSequence) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLoading() {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // The isShowing check stops repeated calls from showing the dialog twice; cancelLoading
        // mirrors this check.
        if (!pbDialog.isShowing) {
            pbDialog.show()
        }
    }

    fun cancelLoading() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        if (pbDialog.isShowing) {
            pbDialog.dismiss()
        }
    }

    open fun initialView() {}

    fun toast(msg: String) {
        // Uses the application context that GDApplication stored rather than this activity.
        Toast.makeText(DaoUtils.context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 检查存储读写权限，已授权则执行 block，否则申请权限
     * @param  block 有需求的具体的事情
     */
    fun checkPermissions(block: () -> Unit) {
        // Both permissions must be granted. If either is missing, block is not run by this call
        // and a request is made with request code 0.
        if (EasyPermissions.hasPermissions(DaoUtils.context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            block()
        } else {
            EasyPermissions.requestPermissions(this, "需要照片视频读取权限~", 0
                ,Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }


    open fun initialSubscribe() {}
}
