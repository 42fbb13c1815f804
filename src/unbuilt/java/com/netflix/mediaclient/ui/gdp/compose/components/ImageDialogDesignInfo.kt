/*
 * A semantics block that sets the given Measurer2 as the receiver's designInfoProvider, for places
 * that take a (SemanticsPropertyReceiver) -> Unit lambda.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets the design info provider for the composition
 */
class ImageDialogDesignInfo(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        receiver: SemanticsPropertyReceiver
    ) {
        receiver.designInfoProvider = measurer
    }
}
