package com.netflix.games.social.ui.components.common

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * Whether a screen shows its error dialog ([value]), the error code the dialog names, and the event
 * handled once the dialog is closed.
 */
data class ShowError(
    val value: Boolean,
    val errorCode: Int? = null,
    val uiEventOnClose: UiEvent? = null,
) {
    constructor(visible: Boolean, onClose: UiEvent?) : this(value = visible, uiEventOnClose = onClose)

    val isVisible: Boolean get() = value

    /** The code the dialog for this error names; its close event carries it back. */
    val errorId: Int? get() = errorCode
}
