/*
 * Builds NumberPad with four FocusRequesters, each created inside remember so the same instance
 * survives recomposition. Both samples pass the requesters by position in gate1 to gate4 order and
 * end with an empty trailing lambda.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

@Composable
private fun NumberPadPreview() {
    // Without remember, every recomposition would create a new FocusRequester.
    val gate1FocusRequester = remember { FocusRequester() }
    val gate2FocusRequester = remember { FocusRequester() }
    val gate3FocusRequester = remember { FocusRequester() }
    val gate4FocusRequester = remember { FocusRequester() }
    NumberPad(
        gate1FocusRequester,
        gate2FocusRequester,
        gate3FocusRequester,
        gate4FocusRequester,
    ) {}
}

@Composable
private fun NumberPadWithCallbackPreview() {
    val gate1FocusRequester = remember { FocusRequester() }
    val gate2FocusRequester = remember { FocusRequester() }
    val gate3FocusRequester = remember { FocusRequester() }
    val gate4FocusRequester = remember { FocusRequester() }
    NumberPad(
        gate1FocusRequester,
        gate2FocusRequester,
        gate3FocusRequester,
        gate4FocusRequester,
    ) {}
}
