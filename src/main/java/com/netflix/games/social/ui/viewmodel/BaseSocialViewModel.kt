package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseSocialViewModel(
    val appView: AppView
) : ViewModel() {
    protected val uiActions = SingleLiveEvent<SocialUiAction>()
    fun observeUiActions(): SingleLiveEvent<SocialUiAction> = uiActions

    /**
     * Loading starts true, so screens show loading until setLoading(false) is called.
     */
    private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val errorFlow: MutableStateFlow<ShowError> = MutableStateFlow(ShowError(false))
    private val validFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val changedFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)


    fun loadingState(): StateFlow<Boolean> = loadingFlow.asStateFlow()
    fun errorState(): StateFlow<ShowError> = errorFlow.asStateFlow()
    fun changedState(): StateFlow<Boolean> = changedFlow.asStateFlow()
    fun validState(): StateFlow<Boolean> = validFlow.asStateFlow()

    private var backEnabled = true

    /**
     * Only BaseUiEvent is handled here; other events are dropped unless a subclass overrides this
     * handler.
     */
    open val uiEventHandler: UiEventHandler = object : UiEventHandler {
        override fun onUiEvent(event: UiEvent) {
            if (event is BaseUiEvent) {
                when (event) {
                    BaseUiEvent.RetryConnectivity -> emitRetryConnectivity()
                    BaseUiEvent.NavigationBack -> emitNavigationBack()
                    BaseUiEvent.BackToGame -> emitBackToGame()
                    is BaseUiEvent.CloseErrorDialog -> onCloseErrorDialog(event)
                }
            }
        }
    }

    /**
     * The error is cleared before the follow-up event runs, so an error set by that event is not
     * overwritten. Only BaseUiEvent follow-ups are forwarded, through the possibly overridden
     * handler.
     */
    open fun onCloseErrorDialog(event: BaseUiEvent.CloseErrorDialog) {
        setError(ShowError(false))
        val onCloseEvent = event.uiEventOnClose
        if (onCloseEvent is BaseUiEvent) {
            uiEventHandler.onUiEvent(onCloseEvent)
        }
    }

    fun setLoading(loading: Boolean) {
        loadingFlow.value = loading
    }

    fun setError(error: ShowError) {
        errorFlow.value = error
    }

    // The first change while still valid starts the confirmation; once invalid it stays invalid.
    fun setChanged(changed: Boolean) {
        validFlow.update {
            // Returning false makes the state invalid, so later calls take the else branch and
            // launch nothing.
            if (it && changed) {
                viewModelScope.launch {
                    if (isBackEnabled()) setLoading(true)
                    // Starts true so that if awaitConfirmation throws, the finally block still
                    // disables back and clears loading.
                    var confirmed = true
                    try {
                        confirmed = awaitConfirmation()
                        if (!confirmed) {
                            setError(
                                ShowError(
                                    visible = true,
                                    onClose = if (isBackEnabled()) BaseUiEvent.NavigationBack else null
                                )
                            )
                        }
                    } finally {
                        // On refusal, back stays enabled and loading is left as it was, so the
                        // error's NavigationBack is the way out.
                        if (confirmed) {
                            disableBack()
                            setLoading(false)
                        }
                    }
                }
                false
            } else {
                it
            }
        }
        // changedState mirrors the last argument even after validity is locked false.
        changedFlow.value = changed
    }

    open suspend fun awaitConfirmation(): Boolean = true

    private fun disableBack() {
        backEnabled = false
    }

    private fun isBackEnabled() = backEnabled


    private fun emitBackToGame() {
        uiActions.postValue(SocialUiAction.BackToGame)
        uiEventSource.postValue(SocialUiEvent.Exit)
    }

    private fun emitNavigationBack() {
        uiActions.postValue(SocialUiAction.NavigationBack)
        uiEventSource.postValue(SocialUiEvent.Back)
    }

    private fun emitRetryConnectivity() {
        uiActions.postValue(SocialUiAction.RetryConnectivity)
        uiEventSource.postValue(SocialUiEvent.Refresh)
    }
    // Written for the screens that load their data here (online visibility): they hold what they
    // load, and show the error dialog when it fails.
    private val onlineFlow = MutableStateFlow(true)
    private val offlineFlow = MutableStateFlow(false)
    private var loaded = false

    /** Whether the device is connected: the offline hint shows when it is not. */
    val isOnline: StateFlow<Boolean> = onlineFlow.asStateFlow()

    /** Whether the screen has nothing to show because the device was offline before it loaded. */
    val isOffline: StateFlow<Boolean> = offlineFlow.asStateFlow()

    private val uiEventSource = SingleLiveEvent<SocialUiEvent>()

    /** The actions of [observeUiActions] as the activity's events, each delivered once. */
    val uiEvent: LiveData<SocialUiEvent> = uiEventSource

    open fun uiEventHandler(): UiEventHandler = uiEventHandler

    /** Loads the screen's data; false when it failed. */
    open suspend fun loadData(): Boolean = true

    fun showError(error: ShowError) = setError(error)

    /** The data is loaded the first time the device is connected; a failed load shows the error. */
    fun updateNetworkState(connected: Boolean) {
        onlineFlow.value = connected
        offlineFlow.value = !connected && !loaded
        if (!connected || loaded) return
        loaded = true
        viewModelScope.launch {
            setLoading(true)
            val ok = try {
                loadData()
            } catch (e: Exception) {
                false
            }
            if (!ok) showError(ShowError(true))
            setLoading(false)
        }
    }
}

/** What a social screen's view model asks of its activity. */
enum class SocialUiAction { BackToGame, NavigationBack, RetryConnectivity }
