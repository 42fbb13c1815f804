package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.WebSettings
import android.webkit.WebView

/** The settings the SDK's web pages run with: JavaScript (their bridge) and DOM storage. */
object WebViewConfig {
    /** Lets the web views be inspected when the app is debuggable. */
    fun init(context: Context) {
        WebView.setWebContentsDebuggingEnabled(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }

    fun applySettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
