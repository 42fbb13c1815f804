package com.netflix.mediaclient.util

import android.net.Uri

/** Builds the web links the SDK opens, carrying the client and the game app as query parameters. */
object WebUrlBuilder {
    fun build(url: String, clientContextValue: String?, appInfo: AppInfo): String =
        Uri.parse(url).buildUpon().apply {
            clientContextValue?.let { appendQueryParameter("clientContext", it) }
            appendQueryParameter("appPackage", appInfo.packageName)
            appInfo.versionName?.let { appendQueryParameter("appVersion", it) }
        }.build().toString()
}
