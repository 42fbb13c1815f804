package com.netflix.mediaclient.util

import android.webkit.WebSettings

/** The settings of the SDK's in-app web views: their pages run scripts and keep DOM storage. */
object ServiceContext {
    @JvmStatic
    fun configure(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
