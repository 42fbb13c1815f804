package com.netflix.games.social.ui.webview

/**
 * State of the web view.
 */
enum class WebViewLoadState {
    /**
     * Reordering or inserting constants changes ordinal() and values() order.
     */
    NONE,
    ERROR,
    LOADING,
    READY,
    READY_FOR_INIT
}
