package com.netflix.games.social.ui.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.drm2.HeaderSource
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.ui.data.SocialRepoProvider
import com.netflix.games.social.ui.viewmodel.WebViewErrorType
import com.netflix.games.social.ui.viewmodel.WebViewEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The social pages' web view, one for the application ([Provider]); the screen that shows it points
 * its context wrapper at itself. It loads the social page (the URL stored under the "social"
 * endpoint preference) signed in with a web-view auto-login token from the social repository, and
 * talks to the page through [WebBridge]: the page calls the bridge, and is called on its
 * window.webBridge object (init) and that object's social member (the rest), as the first commit's
 * script builder (CompositeMetricsCollectorBuilder) writes those calls.
 */
class SocialWebView(context: MutableContextWrapper) : WebView(context), SocialWebViewContainer, BridgeListener, BridgeCollector {
    private val state = MutableStateFlow(BridgeState.NONE)
    private val events = MutableSharedFlow<WebViewEvent>(extraBufferCapacity = 16)
    private val scope = MainScope()
    private var bridge: WebBridgeRegistry? = null
    private var sessionId: String? = null

    init {
        webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame && state.value == BridgeState.LOADING) fail(8002, WebViewErrorType.NETWORK)
            }
        }
    }

    override fun bridgeState(): StateFlow<BridgeState> = state

    override fun events(): Flow<WebViewEvent> = events

    override fun setup() {
        if (state.value != BridgeState.NONE && state.value != BridgeState.ERROR) return
        state.value = BridgeState.LOADING
        scope.launch {
            val response = SocialRepoProvider.provide().createWebViewAutoLoginToken()
            val token = response.token
            if (token == null) {
                Log.warn(WebViewLog.logTag, "no auto-login token: ${response.error}")
                fail(8004, WebViewErrorType.INIT)
                return@launch
            }
            attach(WebBridge().also { it.addListener(this@SocialWebView); it.addCollector(this@SocialWebView) })
            loadUrl(pageUrl(context, token))
        }
    }

    override fun openView(request: ViewRequest) = send("social.openView", request.toString())

    /** The page goes back within its own views. */
    override fun goBack() = send("social.goBack", "")

    override fun updateSessionId(sessionId: String?) {
        this.sessionId = sessionId
        if (state.value == BridgeState.READY) send("social.onGameplaySessionIdChange", JSONObject.quote(sessionId ?: ""))
    }

    /** Detaches the page's bridge (its late calls go to a no-op one) and leaves a blank page, to be set up again. */
    override fun reset(clearCache: Boolean, reason: DefaultSocialLogger.ResetReason, clearHistory: Boolean, errorCode: Int?) {
        Log.debug(WebViewLog.logTag, "reset: $reason, error code $errorCode")
        attach(NoOpWebBridge())
        state.value = BridgeState.NONE
        if (clearCache) this.clearCache(true)
        loadUrl("about:blank")
        if (clearHistory) clearHistory()
    }

    override fun onAlertAction(alert: WebViewAlert, type: AlertType) =
        send("social.onAlertClose", "${JSONObject.quote(type.name)}, ${alert.alertId}")

    override fun onBridgeReady() {
        state.value = BridgeState.READY_FOR_INIT
        send("init", JSONObject().put("gameplaySessionId", sessionId).toString())
    }

    override fun onWebReady() {
        state.value = BridgeState.READY
    }

    override fun onUnrecoverableError() = fail(8001, WebViewErrorType.BRIDGE)

    override fun onViewReady() {
        events.tryEmit(WebViewEvent.ContentRendered)
    }

    override fun onCloseWebView() {
        events.tryEmit(WebViewEvent.Close)
    }

    override fun onGoToGame() {
        events.tryEmit(WebViewEvent.FinishAll)
    }

    override fun onShowAlert(alert: WebViewAlert) {
        events.tryEmit(WebViewEvent.ShowAlert(alert))
    }

    override fun onInitializationError() = fail(8000, WebViewErrorType.INIT)

    private fun fail(code: Int, type: WebViewErrorType) {
        state.value = BridgeState.ERROR
        events.tryEmit(WebViewEvent.Error(code, type))
    }

    private fun attach(next: WebBridgeRegistry) {
        bridge?.let { it.removeListener(this); it.removeCollector(this) }
        removeJavascriptInterface(BRIDGE_NAME)
        addJavascriptInterface(next, BRIDGE_NAME)
        bridge = next
    }

    /** Calls [method] of the page's bridge object with [arguments] (JSON values). */
    private fun send(method: String, arguments: String) {
        evaluateJavascript("window.webBridge && window.webBridge.$method($arguments)", null)
    }

    /** Hands out the application's one social web view, made on first call over the application context. */
    object Provider {
        private var instance: SocialWebView? = null

        fun obtain(context: Context): SocialWebView =
            instance ?: SocialWebView(MutableContextWrapper(context.applicationContext)).also { instance = it }
    }

    companion object {
        /** The endpoint preference that holds the social page's URL. */
        const val PAGE_URL_KEY = "social"
        const val BRIDGE_NAME = "nfSocialBridge"

        /** The social page signed in with [token]; with no URL stored, a placeholder in the reserved .invalid domain. */
        fun pageUrl(context: Context, token: String): String =
            Uri.parse(
                PreferenceStore.getString(context, PAGE_URL_KEY, null)
                    ?: "https://${HeaderSource.getEndpointType(context).name.lowercase()}.invalid/$PAGE_URL_KEY",
            ).buildUpon().appendQueryParameter("autoLoginToken", token).build().toString()
    }
}
