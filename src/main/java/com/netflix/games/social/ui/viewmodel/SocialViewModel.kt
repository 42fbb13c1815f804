package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.android.org.json.JSONObject
import com.netflix.games.social.ui.webview.BridgeState
import com.netflix.games.social.ui.webview.SocialView
import com.netflix.games.social.ui.webview.SocialWebViewContainer
import com.netflix.games.social.ui.webview.ViewRequest
import com.netflix.games.social.ui.webview.WebViewAlert
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Where a web view error comes from (the first commit's screen.ErrorType); the screen picks its dialog by it. */
typealias WebViewErrorType = com.netflix.games.social.ui.screen.ErrorType

/** What the social web view screen shows or does. */
sealed class WebViewEvent {
    data object ShowLoading : WebViewEvent()

    data object ShowContent : WebViewEvent()

    data object ContentRendered : WebViewEvent()

    data object Close : WebViewEvent()

    data object RenderFailed : WebViewEvent()

    data object FinishAll : WebViewEvent()

    data object ResetWebView : WebViewEvent()

    class ShowAlert(private val alert: WebViewAlert) : WebViewEvent() {
        fun alert() = alert
    }

    class Error(private val errorCode: Int, private val errorType: WebViewErrorType) : WebViewEvent() {
        fun errorCode() = errorCode

        fun errorType() = errorType

        override fun toString() = "Error($errorCode, $errorType)"
    }
}

/**
 * Opens the social pages in the [container]: a view asked for before the page's bridge is ready
 * waits for it (the page is set up then), and one that has not rendered within [LOAD_TIMEOUT_MS]
 * fails with 8003.
 */
class SocialViewModel(private val container: SocialWebViewContainer) : ViewModel() {
    private val local = Channel<WebViewEvent>(Channel.BUFFERED)
    private var pending: ViewRequest? = null
    private var loadTimer: Job? = null

    init {
        viewModelScope.launch {
            container.bridgeState().collect { state ->
                when (state) {
                    BridgeState.READY -> pending?.let { pending = null; container.openView(it) }
                    BridgeState.ERROR -> loadTimer?.cancel()
                    else -> Unit
                }
            }
        }
        viewModelScope.launch {
            container.events().collect { if (it is WebViewEvent.ContentRendered || it is WebViewEvent.Error) loadTimer?.cancel() }
        }
    }

    fun webViewEvents(): Flow<WebViewEvent> = merge(local.receiveAsFlow(), container.events())

    fun loadView(view: SocialView, playerId: String?) {
        val request = ViewRequest(view, playerId?.let { JSONObject().put("playerId", it) })
        local.trySend(WebViewEvent.ShowLoading)
        loadTimer?.cancel()
        loadTimer = viewModelScope.launch {
            delay(LOAD_TIMEOUT_MS)
            local.send(WebViewEvent.RenderFailed)
            local.send(WebViewEvent.Error(8003, WebViewErrorType.BRIDGE))
        }
        if (container.bridgeState().value == BridgeState.READY) {
            container.openView(request)
        } else {
            pending = request
            container.setup()
        }
    }

    companion object {
        const val LOAD_TIMEOUT_MS = 10_000L
    }
}
