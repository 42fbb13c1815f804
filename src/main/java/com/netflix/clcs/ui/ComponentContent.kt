package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.ui.composable.ClcsComponent

/**
 * Shows this component where a container holds it, as [ClcsComponent] does; the handler and the
 * initial focus are the ones the screen provides to every component.
 */
@Composable
fun Component.ComponentContent(initialFocusKey: String, interactionHandler: InteractionHandler, modifier: Modifier = Modifier) {
    ClcsComponent(this, modifier)
}

/** [ComponentContent] in the form the overlay (and the other containers of its generation) calls it. */
@Composable
fun ClcsContent(component: Component, initialFocusKey: String?, interactionHandler: InteractionHandler, modifier: Modifier = Modifier) {
    ClcsComponent(component, modifier)
}
