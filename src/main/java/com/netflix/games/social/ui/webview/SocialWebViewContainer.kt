package com.netflix.games.social.ui.webview

import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.ui.viewmodel.WebViewEvent
import com.netflix.mediaclient.LogTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The social pages a web view screen opens, under the name the screen passes them by. */
typealias SocialView = WebViewPage

/** How far the page's JavaScript bridge has come, under the name the screen reads it by. */
typealias BridgeState = WebViewLoadState

/** The buttons of an alert the page asks for. */
enum class AlertType { CANCEL, CONFIRM }

/** Told of the page's bridge-level calls. */
interface BridgeListener {
    fun onBridgeReady()

    fun onWebReady()

    fun onUnrecoverableError()
}

/** Told of the page's view-level calls. */
interface BridgeCollector {
    fun onViewReady()

    fun onCloseWebView()

    fun onGoToGame()

    fun onShowAlert(alert: WebViewAlert)

    fun onInitializationError()
}

internal object WebViewLog : LogTag("nf_SocialWebView")

/** The social web page that a screen hosts: its bridge state, the events it sends and the calls it takes. */
interface SocialWebViewContainer {
    fun bridgeState(): StateFlow<BridgeState>

    fun events(): Flow<WebViewEvent>

    /** Loads the page signed in, unless it is loading or loaded. */
    fun setup()

    /** Asks the loaded page to show [request]. */
    fun openView(request: ViewRequest)

    fun goBack()

    fun updateSessionId(sessionId: String?)

    fun reset(clearCache: Boolean, reason: DefaultSocialLogger.ResetReason, clearHistory: Boolean, errorCode: Int?)

    fun onAlertAction(alert: WebViewAlert, type: AlertType)
}
