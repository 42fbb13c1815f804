package com.netflix.games.social.ui.viewmodel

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

    abstract suspend fun awaitConfirmation(): Boolean

    private fun disableBack() {
        backEnabled = false
    }

    private fun isBackEnabled() = backEnabled


    private fun emitBackToGame() {
        uiActions.postValue(SocialUiAction.BackToGame)
    }

    private fun emitNavigationBack() {
        uiActions.postValue(SocialUiAction.NavigationBack)
    }

    private fun emitRetryConnectivity() {
        uiActions.postValue(SocialUiAction.RetryConnectivity)
    }
}
