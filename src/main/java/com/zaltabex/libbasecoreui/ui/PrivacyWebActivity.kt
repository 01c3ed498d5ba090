/*
 * Opens a protocol page in the WebViewActivity screen this class extends. start resolves the page
 * with PrivacyConstantsUtils.getUrl, which prefers the privacy_url setting. It passes that page as
 * the arg_url extra with the fixed title 隐私政策, whatever the type.
 */
package com.zaltabex.libbasecoreui.ui

import android.content.Context
import android.content.Intent

import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils
import com.zaltabex.module_home.view.webview.WebViewActivity

/**
 * Shows a protocol's page.
 */
class PrivacyWebActivity : WebViewActivity() {
    companion object {
        fun start(context: Context, type: PrivacyConstantsUtils.ProtocolType) {
            context.startActivity(Intent(context, PrivacyWebActivity::class.java)
                .putExtra("arg_url", PrivacyConstantsUtils.getUrl(context, type))
                .putExtra("title", "隐私政策"))
        }
    }
}
