/*
 * Builds a sentinel URL from the model's callback URL and session id. It loads that URL into an
 * embedded web view and hides the view.
 */
package com.netflix.clcs.ui.payment

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.netflix.clcs.models.ThreatMetrixSentinel
import com.netflix.clcs.ui.webview.EmbeddedWebView as ClcsWebView

@Composable
fun ClcsThreatMetrixSentinel(threatMetrixSentinel: ThreatMetrixSentinel) {
    val sessionId = threatMetrixSentinel.sessionId
    val sentinelUrl = "${threatMetrixSentinel.callbackUrl}?netflixClientPlatform=androidNative&esn=android-nf&sessionId=$sessionId"

    // The lambda is remembered per URL, so the web view gets a new config only when the URL
    // changes.
    val load = remember(sentinelUrl) { { webView: WebView ->
        webView.loadUrl(sentinelUrl)
        webView.visibility = android.view.View.GONE
    } }

    ClcsWebView(config = load)
}
