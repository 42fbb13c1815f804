package com.netflix.mediaclient.ui.common.compose

/** Something the user did on a composed screen, handed to the screen's [UiEventHandler]. */
interface UiEvent

/** Something a composed screen reports for client logging, handed to its [ClEventHandler]. */
interface ClEvent

fun interface UiEventHandler {
    fun onUiEvent(event: UiEvent)
}

fun interface ClEventHandler {
    fun onClEvent(event: ClEvent)
}

/** The events every SDK screen handles. */
sealed class BaseUiEvent : UiEvent {
    object NavigationBack : BaseUiEvent()

    object RetryConnectivity : BaseUiEvent()

    object BackToGame : BaseUiEvent()

    /** The error dialog for [error] was closed; [uiEventOnClose] is handled next, if any. */
    data class CloseErrorDialog(val error: Any? = null, val uiEventOnClose: UiEvent? = null) : BaseUiEvent()
}
