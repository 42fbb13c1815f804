/*
 * Renders a VerticalStack by rebuilding it as a generic Stack with COLUMN direction and passing it
 * to ClcsStack. Per-child sizing is derived here, while focus key and handler pass through
 * unchanged.
 */
package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.clcs.core.model.layout.stack.Stack
import com.netflix.clcs.core.model.layout.stack.VerticalStack
import com.netflix.clcs.core.modifiers.applyStyle
import com.netflix.clcs.models.InteractionHandler

import kotlinx.collections.immutable.toImmutableList

@Composable
fun ClcsVerticalStack(
    stack: VerticalStack,
    initialFocusKey: String?,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier,
) {
    // One sizing entry per child; children grow to fill the stack when requested.
    val stackFillDirection = if (stack.fillChildren()) {
        // Three children with fillChildren() true give three GROW entries; zero children give an
        // empty list.
        List(stack.children().size) {
            Stack.Item.Sizing(Stack.Item.Sizing.Mode.GROW)
        }.toImmutableList()
    } else {
        // Otherwise every child gets a default-constructed Sizing.
        List(stack.children().size) {
            Stack.Item.Sizing()
        }.toImmutableList()
    }

    // The single spacing() value is passed twice, filling both spacing arguments of Stack.create.
    ClcsStack(
        Stack.create(
            stack.key(),
            stack.contentDescription(),
            stack.alignment(),
            stack.children(),
            Stack.Direction.COLUMN,
            stack.arrangement(),
            stack.style(),
            stackFillDirection,
            stack.spacing(),
            stack.spacing(),
        ),
        initialFocusKey,
        interactionHandler,
        modifier.applyStyle(stack.isValid()),
    )
}
