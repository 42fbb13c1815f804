package com.netflix.clcs.ui.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Embedded WebView Composable
 *
 * @param modifier Modifier to apply to the AndroidView
 * @param webInterface Optional JavaScript Bridge
 * @param config Optional onWebView Configuration
 * @param update Optional lambda for updates
 */
@Composable
fun EmbeddedWebView(
    modifier: Modifier = Modifier,
    webInterface: Any? = null,
    config: (WebView) -> Unit = {},
    update: ((WebView) -> Unit)? = null
) {
    // factory runs only when the view first enters composition, so webInterface and config are
    // applied once. Only update runs again on recomposition.
    AndroidView(
        factory = { context ->
            createWebView(webInterface, config, context)
        },
        modifier = modifier,
        update = update ?: {}
    )
}

private fun createWebView(webInterface: Any?, config: (WebView) -> Unit, context: Context): WebView {
    return WebView(context).apply {
        settings.apply {
            // Scripts and DOM storage
            javaScriptEnabled = true
            domStorageEnabled = true
            // Security, restrict access
            allowFileAccess = false
            allowUniversalAccessFromFileURLs = false
            // Disable popups, content access and zoom
            javaScriptCanOpenWindowsAutomatically = false
            setSupportMultipleWindows(false)
            allowContentAccess = false
            builtInZoomControls = false
            setSupportZoom(false)
        }

        // Add JavaScript interface if provided
        webInterface?.let { addJavascriptInterface(it, "__NETFLIX_ANDROID_BRIDGE__") }

        // Runs after the defaults above, so config can override any of them.
        config(this)
    }
}
