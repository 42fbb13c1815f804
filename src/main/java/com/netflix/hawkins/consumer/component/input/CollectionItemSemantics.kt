/*
 * Implements the semantics lambda for a list row. It reports the row's position to accessibility
 * services as a single cell in a one-column collection.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionItemInfo

/**
 * Marks a list row with its row index for accessibility services.
 */
internal class CollectionItemSemantics(
    private val index: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Every row gets a span of one and column zero. For example, index 3 is reported as row 3,
        // column 0 and is never shown as spanning cells.
        receiver.collectionItemInfo =
            CollectionItemInfo(
                rowIndex = index,
                rowSpan = 1,
                columnIndex = 0,
                columnSpan = 1,
            )
    }
}
