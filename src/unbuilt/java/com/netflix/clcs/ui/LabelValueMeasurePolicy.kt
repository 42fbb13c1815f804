/*
 * Lays out exactly two children, tagged with LayoutId, as a label and a value. It compares their
 * unwrapped widths plus the spacing against the available width. That one decision sets both the
 * label's width limit and where each child is placed: side by side and centered on the taller one,
 * or stacked with the value below. Measurement fails if either tagged child is absent.
 */
package com.netflix.clcs.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Puts label and value on one line, vertically centered, when both fit the width; otherwise the value
 * goes below the label. The value is always aligned to the end.
 */
internal object LabelValueMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val availableWidth = constraints.maxWidth
        val labelValueSpacing = LabelValueSpacing.roundToPx()
        val labelMeasurable = measurables.firstOrNull { it.layoutId == LayoutId.Label }
            ?: error("Label measurable not found")
        val valueMeasurable = measurables.firstOrNull { it.layoutId == LayoutId.Value }
            ?: error("Value measurable not found")

        // Max intrinsic width is the width a child needs without wrapping, so the inline test uses
        // unwrapped sizes.
        val labelIntrinsicWidth = labelMeasurable.maxIntrinsicWidth(constraints.maxHeight)
        val valueIntrinsicWidth = valueMeasurable.maxIntrinsicWidth(constraints.maxHeight)
        // Example at 20px spacing and 300px width: label 180 and value 90 give 290, so inline; a
        // label of 200 gives 310, so stacked.
        val canFitInline = labelIntrinsicWidth + labelValueSpacing + valueIntrinsicWidth <= availableWidth

        val labelPlaceable = labelMeasurable.measure(
            Constraints(
                maxWidth = if (canFitInline) availableWidth - valueIntrinsicWidth - labelValueSpacing else availableWidth,
                maxHeight = constraints.maxHeight,
            ),
        )
        // The value may use the full width in both modes; when stacked it has its own line.
        val valuePlaceable = valueMeasurable.measure(
            Constraints(
                maxWidth = availableWidth,
                maxHeight = constraints.maxHeight,
            ),
        )

        return if (canFitInline) {
            val rowHeight = maxOf(labelPlaceable.height, valuePlaceable.height)
            layout(availableWidth, rowHeight) {
                // Each child is offset by half the height difference; with heights 40 and 24, the
                // shorter one starts at y 8.
                labelPlaceable.placeRelative(0, (rowHeight - labelPlaceable.height) / 2)
                valuePlaceable.placeRelative(availableWidth - valuePlaceable.width, (rowHeight - valuePlaceable.height) / 2)
            }
        } else {
            val totalHeight = labelPlaceable.height + valuePlaceable.height
            layout(availableWidth, totalHeight) {
                labelPlaceable.placeRelative(0, 0)
                // Stacked, the value starts right under the label with no gap and stays
                // end-aligned; placeRelative mirrors both positions in right-to-left layouts.
                valuePlaceable.placeRelative(availableWidth - valuePlaceable.width, labelPlaceable.height)
            }
        }
    }
}

/** The ids that tell [LabelValueMeasurePolicy] the label and the value apart. */
internal enum class LayoutId { Label, Value }
