/*
 * Measures only the first child with the incoming constraints, places it at the top-left at its
 * own size, and stores that pixel size in a shared MutableState so other composables that read the
 * state can size themselves to match.
 */
package com.netflix.games.social.ui.components.bottomsheet.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

internal class SizeTrackingMeasurePolicy(
    private val sizeState: MutableState<IntSize>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first() throws if the layout has no children, so every Layout using this policy must
        // emit content.
        val firstMeasurable = measurables.first()
        val placeable = firstMeasurable.measure(constraints)
        // The state is written on every measure pass, so it always holds the most recent measured
        // size in pixels.
        sizeState.setMetricSize(
            IntSize(placeable.width, placeable.height)
        )
        return layout(
            width = placeable.width,
            height = placeable.height
        ) {
            placeable.place(0, 0)
        }
    }
}

fun MutableState<IntSize>.setMetricSize(size: IntSize) {
    value = size
}
