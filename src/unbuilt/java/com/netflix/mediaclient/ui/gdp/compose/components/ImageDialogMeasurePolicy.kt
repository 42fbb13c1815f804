package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Handles measurement and layout based on given ConstraintSetForInlineDsl
 */
class ImageDialogMeasurePolicy(
    private val recomposeTrigger: MutableState<Unit>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val helpersHashCode: Int,
    private val layoutTrigger: MutableState<Unit>
) : MeasurePolicy {

    /**
     * Reading recomposeTrigger before measuring and layoutTrigger after it ties this measurement
     * to both states. Dropping either read stops updates from that trigger.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout consumes it, so both must share this one
        // instance.
        val contentMap = mutableMapOf<Measurable, Placeable>()

        // read the state so that the measurement observes it
        @Suppress("UNUSED_EXPRESSION")
        recomposeTrigger.value

        // Perform measurement of contents based on the provided constraint
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            contentMap,
            helpersHashCode
        )

        // read the state so that the measurement observes it
        @Suppress("UNUSED_EXPRESSION")
        layoutTrigger.value

        // Layout the content
        return layout(size.width, size.height) {
            // Places the content using the placeables measured above.
            measurer.performLayout(this, measurables, contentMap)
        }
    }
}
