package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.error.ErrorType

/**
 * Subtypes are closed to this file, so a when over WebViewEvent can cover every case without an
 * else.
 */
sealed class WebViewEvent {
    /**
     * The error has occurred with the web view.
     */
    data class Error(
        val errorCode: Int,
        val errorType: ErrorType
    ) : WebViewEvent()

    /**
     * Each object has a single instance, so a fixed hashCode stays consistent with equals (a data object may not define its own).
     */
    object Idle : WebViewEvent() {
        override fun toString(): String = "CompositeMetrics"

        override fun hashCode(): Int = 208682789
    }

    object Metrics : WebViewEvent() {
        override fun toString(): String = "putMetric"

        override fun hashCode(): Int = -1977337912
    }

    object Reset : WebViewEvent() {
        override fun toString(): String = "set"

        override fun hashCode(): Int = 422704235
    }

    data class ShowAlert(
        val alertObject: WebViewAlert
    ) : WebViewEvent()

    object Clear : WebViewEvent() {
        override fun toString(): String = "getMetrics"

        override fun hashCode(): Int = -1934913365
    }
}
