package com.netflix.hawkins.consumer.component.input

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets no semantics properties; used to hide a node from accessibility services.
 */
internal object NoopSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * With clearAndSetSemantics, this empty body leaves the node with no semantics properties.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
