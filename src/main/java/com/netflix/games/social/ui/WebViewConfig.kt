package com.netflix.games.social.ui

/**
 * Configuration for WebView behavior and timeout settings.
 * 
 * @property backgroundSetupTimeoutSeconds Timeout for background WebView setup
 * @property openViewSetupTimeoutSeconds Timeout for WebView open view setup
 * @property openViewTimeoutSeconds Timeout for WebView open view loading
 */
data class WebViewConfig(
    val backgroundSetupTimeoutSeconds: Int = 60,
    val openViewSetupTimeoutSeconds: Int = 10,
    val openViewTimeoutSeconds: Int = 10,
) {
    /**
     * The empty companion gives extensions a receiver. The default timeouts are in seconds: 60 for
     * background setup, 10 for the others.
     */
    companion object {
    }
}
