/*
 * Shows the page named by the intent's "arg_url" extra in a WebView with JavaScript on, under a
 * header titled from "title"; the header's back button finishes the activity.
 */
package com.zaltabex.module_home.view.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.alvirix.gd_component.databinding.LayoutHeaderBinding
import com.zaltabex.module_home.R

/**
 * Shows the page of the extra "arg_url" under the extra "title".
 */
open class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        val header = LayoutHeaderBinding.bind(findViewById(R.id.webview_header))
        header.headerTvTitle.text = intent.getStringExtra("title")
        header.headerIvBack.setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("arg_url") ?: "")
    }
}
