/*
 * Lets Compose create and refresh a focus node from a FocusRequester. Because this is a data
 * class, Compose calls update only when the requester differs.
 */
package com.netflix.clcs.e

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element that creates a [RequestInitialFocusNode] for the given focus requester.
 */
internal data class RequestInitialFocusElement(
    private val focusRequester: FocusRequester,
) : ModifierNodeElement<RequestInitialFocusNode>() {
    override fun create(): RequestInitialFocusNode = RequestInitialFocusNode(focusRequester = focusRequester)

    /**
     * Passes a changed requester to the reused node instead of recreating it.
     */
    override fun update(node: RequestInitialFocusNode) {
        node.updateFocusRequester(focusRequester)
    }

    /**
     * Lists the requester in the inspector.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "requestInitialFocus"
        properties["focusRequester"] = focusRequester.toString()
    }
}
