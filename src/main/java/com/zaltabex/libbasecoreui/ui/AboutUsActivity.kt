/*
 * Shows the icon and app name passed as the ICON and NAME extras, as
 * JumpActivityUtils.goAboutUsActivity sends them, plus the versionName the package manager reports
 * for this package.
 */
package com.zaltabex.libbasecoreui.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zaltabex.libbasecoreui.R

/**
 * The about page: the app's icon, name and version.
 */
class AboutUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // A missing ICON extra gives 0, and a missing NAME extra gives null text.
        findViewById<ImageView>(R.id.iv_icon).setImageResource(intent.getIntExtra(ICON, 0))
        findViewById<TextView>(R.id.tv_app_name).text = intent.getStringExtra(NAME)
        findViewById<TextView>(R.id.tv_version).text =
            "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }

    companion object {
        const val ICON = "icon"
        const val NAME = "name"
    }
}
