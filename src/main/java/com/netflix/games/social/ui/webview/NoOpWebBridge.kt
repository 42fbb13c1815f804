/*
 * Absorbs JavaScript bridge calls during WebView cleanup. Each method has the same name as a
 * WebBridge entry point but only writes a debug log, so late page callbacks reach no listeners or
 * collectors. Removal calls fall through to the empty defaults in WebBridgeRegistry.
 */
package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface
import com.netflix.mediaclient.Log

/**
 * A no-op bridge that logs and ignores all bridge calls during WebView cleanup.
 */
class NoOpWebBridge : WebBridgeRegistry {
  /**
   * Every method carries this annotation so the page's JavaScript can still call it once this
   * object is registered as the interface.
   */
  @JavascriptInterface
  fun webBridgeReady() {
    Log.debug(
        WebViewLog.logTag,
        "No-op bridge: ignoring webBridgeReady during cleanup"
    )
  }

  @JavascriptInterface
  fun webReady() {
    Log.debug(WebViewLog.logTag, "No-op bridge: ignoring webReady during cleanup")
  }

  @JavascriptInterface
  fun unrecoverableError() {
    Log.debug(
        WebViewLog.logTag,
        "No-op bridge: ignoring unrecoverableError during cleanup - preventing PagerDuty alert"
    )
  }

  @JavascriptInterface
  fun viewReady() {
    Log.debug(WebViewLog.logTag, "No-op bridge: ignoring viewReady during cleanup")
  }

  @JavascriptInterface
  fun closeWebView() {
    Log.debug(WebViewLog.logTag, "No-op bridge: ignoring closeWebView during cleanup")
  }

  @JavascriptInterface
  fun goToGame() {
    Log.debug(WebViewLog.logTag, "No-op bridge: ignoring goToGame during cleanup")
  }

  @JavascriptInterface
  fun showAlert(alertObject: String) {
    // The alert payload is accepted so the signature matches, but it is neither parsed nor logged.
    Log.debug(WebViewLog.logTag, "No-op bridge: ignoring showAlert during cleanup")
  }

  @JavascriptInterface
  fun initializationError() {
    Log.debug(WebViewLog.logTag, "No-op bridge: ignoring initializationError during cleanup")
  }
}
