/*
 * Installs a tap detector on the pointer-input scope, and each detected tap clears the given
 * FocusManager's focus, so a focused text field loses focus.
 */
package com.netflix.games.social.ui.components.sheets.actions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Clears the focus when the user taps outside a text field
 */
internal class FocusClearPointerHandler(
    private val manager: FocusManager,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = { manager.clearFocus() },
        )
    }
}
