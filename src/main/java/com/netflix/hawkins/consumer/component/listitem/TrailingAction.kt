/*
 * Closed set of trailing actions for a list item; the shared onClick lets callers read a click
 * handler from any variant without matching its subtype.
 */
package com.netflix.hawkins.consumer.component.listitem

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.icons.HawkinsIcon

sealed class TrailingAction {
    // Null unless the subclass supplies its own click handler
    open val onClick: (() -> Unit)? = null

    /**
     * The handler stays nullable here, so a slot may have none.
     */
    data class Slot(
        override val onClick: (() -> Unit)?,
        val content: @Composable () -> Unit
    ) : TrailingAction()

    data class Icon(
        val icon: HawkinsIcon,
        override val onClick: () -> Unit,
        val contentDescription: String?
    ) : TrailingAction()

    /**
     * Does not override onClick, so it reads null; toggles are reported through onSelectedChange
     * instead.
     */
    data class Switch(
        val isSelected: Boolean,
        val onSelectedChange: (Boolean) -> Unit,
        val contentDescription: String?
    ) : TrailingAction()

    /**
     * Holds only a required click handler, so onClick is never null here.
     */
    data class None(
        override val onClick: () -> Unit
    ) : TrailingAction()

    data class ExternalNavigation(
        override val onClick: () -> Unit
    ) : TrailingAction()

    data class InternalNavigation(
        override val onClick: () -> Unit
    ) : TrailingAction()
}
