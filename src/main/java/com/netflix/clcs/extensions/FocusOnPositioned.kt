/*
 * Modifier node that requests focus through its FocusRequester when the node is first globally
 * positioned, which is after layout has placed it.
 */
package com.netflix.clcs.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

class FocusOnPositioned(private var requester: FocusRequester) :
    Modifier.Node(),
    GlobalPositionAwareModifierNode {

    /**
     * Never reset, so a requester swapped in later through updateRequester gets no request.
     */
    private var focusRequested = false

    fun updateRequester(requester: FocusRequester) {
        this.requester = requester
    }

    // Requests focus only the first time the node is positioned.
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!focusRequested) {
            requester.requestFocus()
            focusRequested = true
        }
    }
}
