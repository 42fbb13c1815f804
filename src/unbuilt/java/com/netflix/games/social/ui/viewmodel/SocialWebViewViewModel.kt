/*
 * Turns the social web view controller's bridge status and view state streams into one-shot UI
 * events, and drives page loads with spinner and loading timeouts. Construction starts three
 * collectors on the default dispatcher: bridge status, view state and app visibility. Each emits
 * into one shared flow the screen observes. loadView runs a page load at once, or stores it as
 * pendingAction when the bridge is not READY; the bridge collector runs that action when READY
 * arrives. Each load arms a spinner job and an error job, and a Loaded or Reset view state or a
 * bridge ERROR cancels both.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.errors.DefaultErrorReporter
import com.netflix.games.social.errors.ErrorReporter
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.games.social.ui.webview.SocialPage
import com.netflix.games.social.ui.webview.SocialWebViewController
import com.netflix.games.social.ui.webview.ViewState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.visibilityFlow
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Page-showing calls run on mainDispatcher, while the collectors and both timers run on
 * defaultDispatcher.
 */
class SocialWebViewViewModel(
    private val webView: SocialWebViewController,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val errorReporter: ErrorReporter = DefaultErrorReporter()
) : ViewModel() {

    companion object Tag : LogTag("nf_SocialWebViewViewModel")

    // Queued while the bridge is not ready; run once it reports READY
    private var pendingAction: (() -> Unit)? = null
    /**
     * Emits SpinnerTimeout 2000 ms after its latest start unless cancelled first.
     */
    private var spinnerJob: Job? = null
    /**
     * Emits and reports error 8003 once the loading timeout passes.
     */
    private var errorJob: Job? = null
    /**
     * Holds replay 1 and extra buffer 1 with the default SUSPEND overflow. With no subscriber,
     * tryEmit keeps only the newest event for the next collector. A slow subscriber with both
     * slots full makes tryEmit return false, so that event is dropped.
     */
    private val uiEvents = MutableSharedFlow<UiEvent>(1, 1)
    val events: SharedFlow<UiEvent> = uiEvents.asSharedFlow()
    private val viewStates: Flow<ViewState> = webView.socialViewState


    init {
        viewModelScope.launch(defaultDispatcher) {
            webView.bridgeStatus.collect { status ->
                Log.d(Tag.logTag, "socialWebBridgeStatus: $status")
                when (status) {
                    BridgeStatus.NONE -> Unit
                    BridgeStatus.READY_FOR_INIT -> {
                        Log.d(Tag.logTag, "socialWebBridgeStatus: READY_FOR_INIT do nothing")
                    }

                    BridgeStatus.LOADING -> {
                        Log.d(Tag.logTag, "socialWebBridgeStatus: LOADING -- setSpinnerTimer")
                        // LOADING arms only the spinner; the loading timer starts when a page load
                        // actually runs.
                        startSpinnerTimer()
                    }

                    BridgeStatus.READY -> {
                        Log.d(Tag.logTag, "socialWebBridgeStatus: READY load pending action if any")
                        // The lock pairs with loadView. loadSocialView clears pendingAction, so a
                        // repeated READY does not reload the same page.
                        synchronized(this@SocialWebViewViewModel) { pendingAction?.invoke() }
                    }

                    BridgeStatus.ERROR -> {
                        Log.d(Tag.logTag, "socialWebBridgeStatus: ERROR -- cancel loading jobs")
                        // This branch emits no UI event itself; it only stops both timers.
                        errorJob?.cancel()
                        spinnerJob?.cancel()
                    }
                }
            }
        }

        viewModelScope.launch(defaultDispatcher) {
            viewStates.collect { valid ->
                Log.d(Tag.logTag, "socialViewState: $valid")
                when (valid) {
                    ViewState.None -> Unit

                    // Cancelling both timers here keeps a timeout from an earlier load from firing
                    // after the reset.
                    ViewState.Reset -> {
                        errorJob?.cancel()
                        spinnerJob?.cancel()
                        uiEvents.tryEmit(UiEvent.Reset)
                    }

                    is ViewState.Invalid -> {
                        // Invalid codes go to the UI only; unlike Error, they are not passed to
                        // errorReporter.
                        uiEvents.tryEmit(UiEvent.Invalid(valid.code))
                    }

                    ViewState.Loading -> {
                        uiEvents.tryEmit(UiEvent.Loading)
                    }

                    ViewState.Loaded -> {
                        errorJob?.cancel()
                        spinnerJob?.cancel()
                        uiEvents.tryEmit(UiEvent.Loaded)
                    }

                    is ViewState.Error -> {
                        uiEvents.tryEmit(UiEvent.Error(valid.code, valid.type))
                        errorReporter.report(valid.code)
                    }
                }
            }
        }

        viewModelScope.launch(defaultDispatcher) {
            // If any step of this chain yields null, only this visibility watcher stops; the other
            // two collectors keep running.
            val visibilityProvider = NetflixPlatformProvider.getNetflixPlatformProperty()
                ?.serviceProvider()
                ?.applicationVisibilityProvider()
            if (visibilityProvider == null) {
                Log.e(
                    Tag.logTag,
                    "Failed to retrieve applicationVisibilityProvider"
                )
                return@launch
            }

            val visibilityMetrics = visibilityFlow(visibilityProvider)

            // Only react when the app is no longer visible
            visibilityMetrics.filter { visibility -> !visibility }.collect {
                Log.d(
                    Tag.logTag,
                    "App is in background - checking if webview should be reset"
                )
                // Emitted each time visibility becomes false. Whether the web view is reset is
                // left to the event's observer.
                uiEvents.tryEmit(UiEvent.Background)
            }
        }
    }

    fun loadView(page: SocialPage, playerId: String?) {
        // The status check and the queueing happen under one lock, so a READY can't slip between
        // them. Either the status is already READY here, or the action is set before the collector
        // invokes it. A second call while not ready replaces the first, so only the last request
        // runs.
        val queued = synchronized(this) {
            (webView.bridgeStatus.value != BridgeStatus.READY).also { notReady ->
                if (notReady) pendingAction = { loadSocialView(page, playerId) }
            }
        }
        if (queued) {
            // A queued request starts only the spinner timer, not the loading timer.
            startSpinnerTimer()
            Log.d(
                Tag.logTag,
                "activity requested loadView, bridge not ready, queue action and setSpinnerTimer"
            )
        } else {
            // This catches only exceptions thrown synchronously by loadSocialView; failures inside
            // its launched coroutine do not reach this handler.
            try {
                loadSocialView(page, playerId)
            } catch (ex: Exception) {
                Log.e(Tag.logTag, "Failed to load a social view")
                val code = 8002
                uiEvents.tryEmit(UiEvent.Error(code, ErrorType.BRIDGE))
                errorReporter.report(code)
            }
        }
    }

    private fun loadSocialView(page: SocialPage, playerId: String?) {
        Log.d(Tag.logTag, "loadSocialView: $page")
        // FRIENDS_LIST shows the same home page as HOME. A missing playerId only logs. The timers
        // below still start, so that path ends in SpinnerTimeout and then error 8003 unless
        // something cancels them.
        viewModelScope.launch(mainDispatcher) {
            when (page) {
                SocialPage.HOME -> webView.showHome()
                SocialPage.FRIENDS_LIST -> webView.showHome()
                SocialPage.PLAYER_ACTION -> {
                    if (playerId != null) {
                        webView.showPlayerAction(playerId)
                    } else {
                        Log.e(
                            "SdkBaseActivity",
                            "Player ID is missing for player action view"
                        )
                    }
                }
                SocialPage.BLOCK_PLAYER -> {
                    if (playerId != null) {
                        webView.showBlockPlayer(playerId)
                    } else {
                        Log.e(
                            "SdkBaseActivity",
                            "Player ID is missing for block player action view"
                        )
                    }
                }
                SocialPage.REPORT_PLAYER -> {
                    if (playerId != null) {
                        webView.showReportPlayer(playerId)
                    } else {
                        Log.e(
                            "SdkBaseActivity",
                            "Player ID is missing for report player action view"
                        )
                    }
                }
                SocialPage.PRIVACY_SETTINGS -> webView.showPrivacySettings()
                SocialPage.BLOCKED_PLAYERS -> webView.showBlockedPlayers()
            }
        }

        // This runs right after the launch, before the page call has necessarily executed on the
        // main dispatcher.
        pendingAction = null
        startSpinnerTimer()
        startLoadingTimer()
    }


    // If the web view has not loaded within its timeout, force showing an error
    private fun startLoadingTimer() {
        Log.d(Tag.logTag, "set loading timer, show error if not loaded in 10 seconds")
        // Cancelling first means only the newest load can raise the timeout error.
        errorJob?.cancel()
        errorJob = viewModelScope.launch(defaultDispatcher) {
            // Error 8003 fires after webView.timeoutMillis unless this job is cancelled first by a
            // bridge ERROR, a Loaded or Reset view state or a newer load.
            delay(webView.timeoutMillis)
            val code = 8003
            uiEvents.tryEmit(UiEvent.Error(code, ErrorType.BRIDGE))
            errorReporter.report(code)
        }
    }

    private fun startSpinnerTimer() {
        Log.d(Tag.logTag, "setSpinnerTimer, show spinner if not ready in 2 seconds")
        // Restarting measures the 2000 ms from the latest request. For example, a LOADING status
        // 1500 ms after a queued loadView delays SpinnerTimeout to 3500 ms after the call.
        spinnerJob?.cancel()
        spinnerJob = viewModelScope.launch(defaultDispatcher) {
            delay(2000)
            uiEvents.tryEmit(UiEvent.SpinnerTimeout)
        }
    }

}
