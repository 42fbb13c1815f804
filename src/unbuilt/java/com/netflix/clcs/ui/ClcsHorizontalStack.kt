/*
 * Shows a horizontal stack by rebuilding it as a general Stack with ROW direction and handing it
 * to ClcsStack.Content along with the focus key and interaction handler. One child layout is built
 * per child, so counts always match the children list.
 */
package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.compose.withSemantics
import com.netflix.clcs.core.model.component.stack.HorizontalStack
import com.netflix.clcs.core.model.component.stack.Stack
import com.netflix.clcs.models.InteractionHandler
import kotlinx.collections.immutable.toImmutableList

object ClcsHorizontalStack {

    @JvmStatic
    @Composable
    fun Content(
        stack: HorizontalStack,
        initialFocusKey: String?,
        interactionHandler: InteractionHandler,
        modifier: Modifier = Modifier
    ) {
        // Every child gets the GROW sizing when the stack asks for it, otherwise the default sizing
        val childLayouts = if (stack.distributeEvenly) {
            // With three children and distributeEvenly set, this yields three GROW layouts.
            List(stack.children.size) { Stack.Child.Layout(Stack.Child.Layout.Sizing.GROW) }.toImmutableList()
        } else {
            List(stack.children.size) { Stack.Child.Layout() }.toImmutableList()
        }
        // The single spacing value fills both spacing arguments. Semantics go into the model and
        // are also applied to the modifier.
        ClcsStack.Content(
            Stack.create(
                stack.key,
                stack.contentDescription,
                stack.style,
                stack.children,
                Stack.Direction.ROW,
                stack.alignment,
                stack.arrangement,
                childLayouts,
                stack.spacing,
                stack.spacing,
                stack.overflow,
                stack.semantics
            ),
            initialFocusKey,
            interactionHandler,
            modifier.withSemantics(stack.semantics)
        )
    }

}
