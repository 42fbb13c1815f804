/*
 * Builds web URLs for the app's account pages and sets up WebView behaviour. getBaseUrl picks a
 * host from the resolved environment, and getAccountLiteUrl and getRootUrl append a path to it.
 * buildUrl adds a fixed set of query parameters to any URL. configureWebSettings and
 * enableWebContentsDebugging are separate helpers for the WebView side and share no state with the
 * URL code.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import com.netflix.mediaclient.service.deviceauth.Environment
import com.netflix.mediaclient.service.deviceauth.EnvironmentResolver
import com.netflix.mediaclient.service.logging.ErrorLogger
import java.io.UnsupportedEncodingException

object ProcFileReader {

    @JvmStatic
    fun enableWebContentsDebugging(context: Context) {
        // Debugging is turned on only when the manifest marks the app debuggable. The setting is
        // static, so it applies to every WebView in the process.
        if ((context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    @JvmStatic
    fun configureWebSettings(settings: WebSettings) {
        // JavaScript is the only thing switched on here; zoom, file and content access, automatic
        // and multiple windows, and saved form data and passwords are all switched off.
        settings.apply {
            javaScriptEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            allowFileAccess = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = false
            setSupportMultipleWindows(false)
            allowContentAccess = false
            saveFormData = false
            @Suppress("DEPRECATION")
            savePassword = false
        }
    }

    fun buildUrl(
        url: String,
        nfToken: String? = null,
        esn: String? = null,
        isInApp: Boolean = false,
        appendNetflixSource: Boolean = true,
        gameId: String? = null,
        appVersion: String? = null,
        extra: String? = null,
        gameplaySessionId: String? = null,
        language: String? = null,
    ): String {
        // buildUpon keeps any query already in url, so these parameters are added after it rather
        // than replacing it.
        val uriBuilder = Uri.parse(url).buildUpon()

        // Parameters go in a fixed order, and null optional values are left out, while inapp and
        // sdkversion are always added. For example, url "/p" with nfToken "t" and all other
        // defaults gives "/p?netflixsource=android&inapp=false&nftoken=t&sdkversion=…".
        try {
            if (appendNetflixSource) uriBuilder.appendQueryParameter("netflixsource", "android")
            uriBuilder.appendQueryParameter("inapp", isInApp.toString())
            nfToken?.let { uriBuilder.appendQueryParameter("nftoken", it) }
            gameplaySessionId?.let { uriBuilder.appendQueryParameter("gameplaySessionId", it) }
            esn?.let { uriBuilder.appendQueryParameter("esn", it) }
            gameId?.let { uriBuilder.appendQueryParameter("gameid", it) }
            appVersion?.let { uriBuilder.appendQueryParameter("appversion", it) }
            language?.let { uriBuilder.appendQueryParameter("language", it) }
            uriBuilder.appendQueryParameter("sdkversion", "1.11.0+4.ba7ef4ba")
        } catch (e: UnsupportedEncodingException) {
            ErrorLogger.logException(Throwable("should not happen", e))
        }

        return uriBuilder.build().toString()
    }

    /**
     * STAGING gets its own host and TEST and INT share one. Every other environment, including any
     * unmatched value, falls back to the default host.
     */
    internal fun getBaseUrl(context: Context): String =
        when (EnvironmentResolver.resolve(context)) {
            Environment.STAGING -> "https://develop.staging.web.streamco.example"
            Environment.TEST, Environment.INT -> "https://develop.test.web.streamco.example"
            else -> "https://www.streamco.example"
        }

    fun getAccountLiteUrl(context: Context): String =
        "${getBaseUrl(context)}/youraccountlite"

    fun getRootUrl(context: Context): String =
        "${getBaseUrl(context)}/"
}
