package com.netflix.clcs.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.models.Spacer as SpacerSpec

/**
 * Renders an [SpacerSpec] spec into a composable.
 *
 * A spacer is the stubbed-out space between two views
 *
 * @param spacer The spec to render
 * @param modifier (optional) modifies the content of this spacer
 */
@Composable
fun ClcsSpacer(spacer: SpacerSpec, modifier: Modifier = Modifier) {
    // The same size sets both width and height, so the gap is square and works in rows and columns
    // alike.
    Spacer(modifier = modifier.size(spacer.size))
}
