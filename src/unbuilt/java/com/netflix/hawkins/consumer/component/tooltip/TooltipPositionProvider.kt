package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * A [PopupPositionProvider] that places the popup according to the placement of [style] and also
 * captures meta-data like the available space and the transform origin bias for the
 * `onPositionChanged` callback, which is used to draw the arrow.
 */
class TooltipPositionProvider(
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val style: HawkinsTooltip.Style,
    private val onPositionChanged: (MetaData) -> Unit,
) : PopupPositionProvider {
    /**
     * bias is the clamped 0..1 pivot fraction from overlapBias: horizontal for above and below
     * placements, vertical for side placements.
     */
    data class MetaData(
        val availableWidth: Int,
        val availableHeight: Int,
        val bias: Float,
    )

    // Contextual values parsed from user-specified dp values from style. These are cached to
    // simplify internal layout logic especially since all of these values don't change once the
    // composite class is created.
    private val topInsetPx = with(density) { style.topInset.toPx().toInt() }
    private val bottomInsetPx = with(density) { style.bottomInset.toPx().toInt() }
    /**
     * Start and end insets are mapped to physical left and right, so overlapBias can always add
     * startInsetPx at popup.left and subtract endInsetPx at popup.right.
     */
    private val startInsetPx: Int =
        with(density) {
            val inset =
                if (layoutDirection == LayoutDirection.Ltr) {
                    style.startInset
                } else {
                    style.endInset
                }
            inset.toPx().toInt()
        }
    private val endInsetPx: Int =
        with(density) {
            val inset =
                if (layoutDirection == LayoutDirection.Ltr) {
                    style.endInset
                } else {
                    style.startInset
                }
            inset.toPx().toInt()
        }
    /**
     * Fixed margins, truncated to whole pixels; at density 2.625, 36dp becomes 94px and 8dp
     * becomes 21px.
     */
    private val minEdgePx: Int = with(density) { 36.dp.toPx().toInt() }
    private val gapPx: Int = with(density) { 8.dp.toPx().toInt() }

    /**
     * Each call reports new MetaData through onPositionChanged before it returns the offset, so
     * the arrow is redrawn on every re-layout.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ) = when (style.placement()) {
        HawkinsTooltip.Placement.AboveCenter ->
            placeAbove(
                anchorBounds,
                windowSize,
                layoutDirection,
                popupContentSize,
                Anchor.CENTER,
            )
        HawkinsTooltip.Placement.AboveEnd ->
            placeAbove(
                anchorBounds,
                windowSize,
                layoutDirection,
                popupContentSize,
                Anchor.END,
            )
        HawkinsTooltip.Placement.AboveStart ->
            placeAbove(
                anchorBounds,
                windowSize,
                layoutDirection,
                popupContentSize,
                Anchor.START,
            )
        HawkinsTooltip.Placement.BelowCenter ->
            placeBelow(
                anchorBounds,
                windowSize,
                layoutDirection,
                popupContentSize,
                Anchor.CENTER,
            )
        HawkinsTooltip.Placement.BelowEnd ->
            placeBelow(
                anchorBounds,
                windowSize,
                layoutDirection,
                popupContentSize,
                Anchor.END,
            )
        HawkinsTooltip.Placement.BelowStart ->
            placeBelow(
                anchorBounds,
                windowSize,
                layoutDirection,
                popupContentSize,
                Anchor.START,
            )
        HawkinsTooltip.Placement.Start ->
            if (layoutDirection == LayoutDirection.Ltr) {
                placeRight(anchorBounds, windowSize, popupContentSize)
            } else {
                placeLeft(anchorBounds, windowSize, popupContentSize)
            }
        HawkinsTooltip.Placement.End ->
            if (layoutDirection == LayoutDirection.Ltr) {
                placeLeft(anchorBounds, windowSize, popupContentSize)
            } else {
                placeRight(anchorBounds, windowSize, popupContentSize)
            }
    }

    private fun placeAbove(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
        anchor: Anchor,
    ): IntOffset {
        // Determine the anchor's X position, ensuring it doesn't exceed applied edge spacing.
        val availableX = anchorX(anchorBounds, layoutDirection, popupContentSize, windowSize, anchor)

        // Determine the anchor's Y position, ensuring anything above the anchor is captured and
        // doesn't go outside the inset spacing.
        val availableY =
            run {
                val rawY =
                    anchorBounds.top -
                        with(density) { style.verticalGap.toPx().toInt() } -
                        popupContentSize.height -
                        with(density) { style.arrowOffset.toPx().toInt() }

                // Keeps at least minEdgePx above the popup; when anchorBounds.top is below
                // minEdgePx, the lower bound falls back to anchorBounds.top.
                rawY.coerceIn(minOf(minEdgePx, anchorBounds.top), anchorBounds.top)
            }

        val edges = alignedX(anchorBounds, windowSize, layoutDirection, anchor)

        // if anchored at the center, arrow must be transformed towards center of the anchor
        // no need for mirroring in case of LTR/RTL
        val arrowY = anchorBounds.top - minEdgePx - with(density) { style.arrowOffset.toPx().toInt() }

        // there cannot be any bias in y-direction as this is dependent on the TransformOrigin.bias
        // (horizontal) provided
        val popupBounds =
            IntRect(
                left = availableX,
                top = availableY,
                right =
                    (availableX + popupContentSize.width).coerceAtMost(
                        windowSize.width -
                            gapPx,
                    ),
                bottom =
                    (availableY + popupContentSize.height).coerceAtMost(anchorBounds.top),
            )

        // The popup's right edge is clamped to the right margin and its bottom to the anchor top,
        // so the bias is measured against the part of the popup that can be drawn.
        val bias = overlapBias(anchorBounds, popupBounds).pivotFractionX
        // As in placeBelow, every RTL placement reports 1 - bias; the container mirrors it back.
        val horizontalBias = if (layoutDirection == LayoutDirection.Ltr) bias else 1f - bias

        onPositionChanged(MetaData(edges, arrowY, horizontalBias))

        return IntOffset(availableX, availableY)
    }

    private fun placeBelow(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
        anchor: Anchor,
    ): IntOffset {
        // Determine the anchor's X position, ensuring it doesn't exceed applied edge spacing.
        val availableX = anchorX(anchorBounds, layoutDirection, popupContentSize, windowSize, anchor)

        // Determine the anchor's Y position, ensuring anything below the anchor is captured
        // and doesn't go outside the inset spacing.
        val availableY =
            (
                anchorBounds.bottom + with(density) { style.verticalGap.toPx() } +
                    with(density) { style.arrowOffset.toPx().toInt() }
            ).roundToInt()
                .coerceIn(anchorBounds.bottom, windowSize.height - gapPx)

        val edges = alignedX(anchorBounds, windowSize, layoutDirection, anchor)

        // Sent as availableHeight: the space from the anchor bottom to the bottom margin, less the
        // arrow offset.
        val arrowY =
            windowSize.height -
                anchorBounds.bottom -
                gapPx -
                with(density) { style.arrowOffset.toPx().toInt() }

        val popupBounds =
            IntRect(
                availableX,
                availableY,
                (availableX + popupContentSize.width).coerceAtMost(windowSize.width - gapPx),
                (availableY + popupContentSize.height).coerceAtMost(windowSize.height - gapPx),
            )

        val bias = overlapBias(anchorBounds, popupBounds).pivotFractionX
        // Every RTL placement here reports 1 - bias.
        val horizontalBias = if (layoutDirection == LayoutDirection.Ltr) bias else 1f - bias

        onPositionChanged(MetaData(edges, arrowY, horizontalBias))

        return IntOffset(availableX, availableY)
    }

    private fun placeRight(
        anchorBounds: IntRect,
        windowSize: IntSize,
        popupContentSize: IntSize,
    ): IntOffset {
        // Determine the anchor's X position, ensuring it doesn't exceed applied edge spacing.
        val availableX =
            (
                anchorBounds.right +
                    with(density) { style.verticalGap.toPx().toInt() } +
                    with(density) { style.arrowOffset.toPx().toInt() }
            ).coerceIn(gapPx, windowSize.width - gapPx)

        // Determine the anchor's Y position, ensuring anything above the anchor is captured and
        // doesn't go outside the inset spacing.
        val availableY = sideY(anchorBounds, popupContentSize, windowSize)
        // here start and end are reversed for rtl layoutDirection as this is right placement
        // placeLeft is Start from RTL perspective

        // in RTL startGapPx = availableX & endGapPx = width - gapPx
        val edges = Pair(availableX, windowSize.width - gapPx)
        // The reported height depends only on the window, not on the anchor position.
        val arrowY = windowSize.height - (minEdgePx + gapPx)

        val popupBounds =
            IntRect(
                availableX,
                availableY,
                (availableX + popupContentSize.width).coerceAtMost(edges.second),
                (availableY + popupContentSize.height).coerceAtMost(windowSize.height - gapPx),
            )

        // there cannot be any bias in x-direction as this is dependent on the TransformOrigin.bias
        // (vertical) provided
        val bias = overlapBias(anchorBounds, popupBounds).pivotFractionY

        // Available width runs from the popup's left edge to the right margin.
        onPositionChanged(MetaData(edges.second - edges.first, arrowY, bias))

        return IntOffset(availableX, availableY)
    }

    private fun placeLeft(
        anchorBounds: IntRect,
        windowSize: IntSize,
        popupContentSize: IntSize,
    ): IntOffset {
        // Determine the anchor's X position, ensuring it doesn't exceed applied edge spacing.
        val rawX =
            (
                anchorBounds.left -
                    with(density) { style.verticalGap.toPx().toInt() } -
                    with(density) { style.arrowOffset.toPx().toInt() }
            ).coerceIn(gapPx, windowSize.width - gapPx)

        // rawX is the popup's right edge; the left edge is kept between gapPx and rawX, so a popup
        // wider than the space is cut at the left margin.
        val availableX = (rawX - popupContentSize.width).coerceIn(gapPx, rawX)

        // Determine the anchor's Y position, ensuring anything below the anchor is captured and
        // doesn't go outside the inset spacing.
        val availableY = sideY(anchorBounds, popupContentSize, windowSize)

        // Sent as availableWidth: the space from the left margin up to the popup's right edge.
        val availableWidth = rawX - gapPx
        val arrowY = windowSize.height - (minEdgePx + gapPx)

        val popupBounds =
            IntRect(
                availableX,
                availableY,
                (availableX + popupContentSize.width).coerceAtMost(rawX),
                (availableY + popupContentSize.height).coerceAtMost(windowSize.height - gapPx),
            )

        // there cannot be any bias in x-direction as this is dependent on the TransformOrigin.bias
        // (vertical) provided
        val bias = overlapBias(anchorBounds, popupBounds).pivotFractionY

        onPositionChanged(MetaData(availableWidth, arrowY, bias))

        return IntOffset(availableX, availableY)
    }

    private fun sideY(
        anchorBounds: IntRect,
        popupContentSize: IntSize,
        windowSize: IntSize,
    ): Int {
        // Algebraically the lead terms cancel, so y is the anchor's center minus half the popup
        // height; e.g. anchor top 100, height 40, popup height 60 gives 120 - 30 = 90, then
        // clamped to [minEdgePx, windowSize.height - gapPx].
        val fixedCenterY = anchorBounds.top + anchorBounds.height.toDouble() * 0.5
        val lead = with(density) { (style.arrowSize * 2f + style.cornerRadius).toPx() }

        val y =
            (fixedCenterY - lead / 2f - (popupContentSize.height - lead) * 0.5)
                .roundToInt()
                .coerceIn(minEdgePx, windowSize.height - gapPx)

        return y
    }

    private fun anchorX(
        anchorBounds: IntRect,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
        windowSize: IntSize,
        anchor: Anchor,
    ) = when (anchor) {
        // e.g. in LTR, anchor left 100, width 40, popup width 60 gives 100 + 20 - 30 = 90;
        // popupContentSize.width / 2 is integer division.
        Anchor.CENTER ->
            if (layoutDirection == LayoutDirection.Ltr) {
                (anchorBounds.left + anchorBounds.width * 0.5 - popupContentSize.width / 2)
                    .roundToInt()
            } else {
                (anchorBounds.right - anchorBounds.width * 0.5 - popupContentSize.width / 2).roundToInt()
            }
        Anchor.START -> anchorBounds.left
        Anchor.END -> anchorBounds.right - popupContentSize.width
    }.coerceIn(gapPx, windowSize.width - gapPx)

    private fun alignedX(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        anchor: Anchor,
    ) = when (anchor) {
        // in case of center the available width is the window width minus the gap on both sides
        Anchor.CENTER -> (windowSize.width - (gapPx shl 1))
        // anchor is aligned with the anchorBounds.start respectively
        Anchor.START ->
            if (layoutDirection == LayoutDirection.Ltr) {
                // Space from the anchor's left edge to the right margin; e.g. window 1080, gap 21,
                // left 300 gives 759.
                windowSize.width - gapPx - anchorBounds.left
            } else {
                anchorBounds.right - gapPx
            }

        Anchor.END ->
            if (layoutDirection == LayoutDirection.Ltr) {
                anchorBounds.right - gapPx
            } else {
                windowSize.width - gapPx - anchorBounds.left
            }
    }

    private enum class Anchor {
        START,
        CENTER,
        END,
    }

    /**
     * Determine the bias in [0..1] interval based on the placement and size of anchor and popup.
     * Assumptions: if anchor and popup don't overlap, position with transform origin will be
     * either at start or end. If they overlap, bias will be directly proportional to the alignment
     * of [anchor.center] within the overlap between [anchor] and [popup].
     *
     * @param anchor The anchor that this popup is aligned to.
     * @param popup The popup.
     * @return [TransformOrigin]:
     * - (0f, *) if popup is to the right of the anchor
     * - (1f, *) if popup is to the left of the anchor
     * - (*, 0f) if popup is below the anchor
     * - (*, 1f) if popup is above the anchor
     * - For the rest of the cases, bias is weighted based on the alignment of the overlap with the
     *   anchor.
     */
    private fun overlapBias(
        anchor: IntRect,
        popup: IntRect,
    ): TransformOrigin {
        val h =
            if (popup.left >= anchor.right) {
                0.0f
            } else if (popup.right <= anchor.left) {
                1.0f
            } else {
                when {
                    // Returns before the width is used as a divisor.
                    popup.width == 0 -> {
                        0.0f
                    }

                    // here both popup & anchor are overlap & arrow itself can be off from popup
                    // we give space for arrow edges (rounded corners) and treat the arrow shape as Rectangle
                    // this bias value now will represent the moving arrow over popup
                    anchor.left > popup.left -> {
                        // Fraction of the anchor's center across the popup width minus both
                        // insets; e.g. popup 0..200, insets 16 each, anchor 100..140 gives (120 -
                        // 16) / 168 ≈ 0.62.
                        val biasRange =
                            popup.width - (startInsetPx + endInsetPx)

                        (anchor.right - anchor.width * 0.5 - (popup.left + startInsetPx))
                            .toFloat() / biasRange
                    }
                    else -> {
                        // Bias is weighted as a fraction within the overlap based on the alignment of anchor.center.
                        val centerOfAnchor =
                            (
                                maxOf(anchor.left, popup.left + startInsetPx) +
                                    minOf(anchor.right, popup.right - endInsetPx)
                            ) /
                                2
                        (centerOfAnchor - (popup.left + startInsetPx)).toFloat() /
                            (popup.width - (startInsetPx + endInsetPx))
                    }
                }
            }
        val v =
            if (popup.top >= anchor.bottom) {
                0.0f
            } else if (popup.bottom <= anchor.top) {
                1.0f
            } else {
                when {
                    // Returns before the height is used as a divisor.
                    popup.height == 0 -> {
                        0.0f
                    }

                    // See above comments to similar logic
                    popup.height <= anchor.height -> 0.5f
                    anchor.top > popup.top -> {
                        // Fraction of the anchor's center across the popup height minus both
                        // vertical insets; results outside 0..1 are clamped by the final coerceIn.
                        val biasRange = popup.height - (topInsetPx + bottomInsetPx)

                        (anchor.bottom - anchor.height * 0.5)
                            .coerceAtLeast(0.0)
                            .minus(popup.top + topInsetPx)
                            .toFloat() /
                            biasRange
                    }
                    else -> {
                        // Bias is weighted as a fraction within the overlap based on the alignment of anchor.center.
                        val centerOfAnchor =
                            (
                                maxOf(anchor.top, popup.top + topInsetPx) +
                                    minOf(anchor.bottom, popup.bottom - bottomInsetPx)
                            ) /
                                2
                        (centerOfAnchor - (popup.top + topInsetPx)).toFloat() /
                            (popup.height - (topInsetPx + bottomInsetPx))
                    }
                }
            }
        // Both fractions are clamped, so anchors centered within an inset still give 0 or 1.
        return TransformOrigin(h.coerceIn(0f, 1f), v.coerceIn(0f, 1f))
    }
}
