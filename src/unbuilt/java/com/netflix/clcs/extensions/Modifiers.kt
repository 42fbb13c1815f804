/*
 * Compose Modifier extensions that turn a nullable ContainerStyle into clipping, background,
 * border and padding, plus helpers for test tags and focus requests. containerStyle chains
 * clipFrom, a background, borderFrom and padding from containerPadding, and the clip, the
 * background and the uniform border all take their shape from clipShape. A border with equal
 * positive widths on all sides uses the stock border modifier; any other border goes to
 * drawBorder, which strokes each edge separately over the drawn content. A null style adds no
 * clip, background or border, but containerPadding still falls back to a default padding.
 */
package com.netflix.clcs.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setTestTagsAsResourceId
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.model.component.container.ContainerStyle
import com.netflix.hawkins.consumer.tokens.compose.compose

/**
 * A null tag returns the receiver unchanged; otherwise the tag is set and the node is flagged so
 * the tag is reported as a resource id in the semantics tree.
 */
fun Modifier.testTagAsResourceId(tag: String?): Modifier {
    return if (tag != null) {
        this
            .testTag(tag)
            .semantics(mergeDescendants = false, properties = SemanticsPropertyReceiver::enableTestTagsAsResourceId)
    } else {
        this
    }
}

/**
 * Passed to semantics with mergeDescendants = false, so child nodes keep their own semantics.
 */
private fun SemanticsPropertyReceiver.enableTestTagsAsResourceId() {
    this.testTagsAsResourceId = true
}

@Composable
fun Modifier.containerStyle(containerStyle: ContainerStyle?): Modifier {
    // A null style or a missing background token means no background modifier is added.
    val background = containerStyle?.background?.current?.compose
    // Order matters: the clip comes first so the background and content are cut to the rounded
    // shape, and the padding comes last so the background and border cover the full box while only
    // the content is inset.
    return this
        .clipFrom(containerStyle)
        .run { if (background != null) background(background, clipShape(containerStyle)) else this }
        .borderFrom(containerStyle)
        .padding(containerPadding(containerStyle))
}

@Composable
fun Modifier.clipFrom(containerStyle: ContainerStyle?): Modifier {
    // A style without corners still clips, since clipShape then gives RectangleShape.
    val shape = containerStyle?.let { clipShape(containerStyle) } ?: return this
    return this.clip(shape)
}

@Composable
fun Modifier.borderFrom(containerStyle: ContainerStyle?): Modifier {
    containerStyle ?: return this
    // With no border color, nothing is drawn, whatever widths are set.
    val borderColor = containerStyle.borderColor.current?.compose ?: return this
    val border = containerStyle.border.current
    val corners = containerStyle.corners.current
    return when {
        // Equal widths of zero fail this test and reach the custom branch, which then strokes
        // nothing but still draws the content.
        border.hasUniformBorder && border.startWidth > 0.dp ->
            border(
                width = border.startWidth,
                color = borderColor,
                shape = clipShape(containerStyle),
            )
        else -> this.drawWithCache {
            onDrawWithContent {
                drawBorder(corners, border, borderColor)
            }
        }
    }
}

// Each edge is stroked as its own path; a corner arc is split at 45 degrees when the adjacent edge is stroked too.
private fun ContentDrawScope.drawBorder(
    corners: ContainerStyle.Corners,
    border: ContainerStyle.Border,
    color: Color,
) {
    // Content is drawn first so the strokes paint over it.
    drawContent()
    // Drawing coordinates are physical, so "start" values below always mean the left side and
    // "end" the right; in RTL the logical end corners and widths are swapped in.
    val isLtr = layoutDirection == LayoutDirection.Ltr
    val topStartCorner = (if (isLtr) corners.topStart else corners.topEnd).toPx()
    val topEndCorner = (if (isLtr) corners.topEnd else corners.topStart).toPx()
    val bottomStartCorner = (if (isLtr) corners.bottomStart else corners.bottomEnd).toPx()
    val bottomEndCorner = (if (isLtr) corners.bottomEnd else corners.bottomStart).toPx()

    val startStroke = (if (isLtr) border.startWidth else border.endWidth).toPx()
    val endStroke = (if (isLtr) border.endWidth else border.startWidth).toPx()
    val topStroke = border.topWidth.toPx()
    val bottomStroke = border.bottomWidth.toPx()
    // Each edge path is inset by half its stroke width because a stroke is centered on its path.
    // Example: startStroke 4 px, height 50 and bottomStartCorner 8 give strokeOffset 2 and a lower
    // arc rect at (2, 40) sized 8 by 8.
    if (startStroke > 0) {
        val strokeOffset = startStroke * 0.5f
        val bottomTopEndCorner = size.height - bottomStartCorner
        val rect = Path().apply {
            if (bottomStartCorner > 0) {
                // arcTo angles run clockwise from 3 o'clock with y pointing down, so 90 is bottom,
                // 180 left and 270 top. When the bottom edge is also stroked it takes 90 to 135 of
                // this corner, leaving 135 to 180 here; otherwise this edge draws the whole 90 to
                // 180 quarter.
                arcTo(
                    rect = Rect(
                        offset = Offset(strokeOffset, bottomTopEndCorner - strokeOffset),
                        size = Size(bottomStartCorner, bottomStartCorner),
                    ),
                    startAngleDegrees = if (bottomStroke > 0) 135f else 90f,
                    sweepAngleDegrees = if (bottomStroke > 0) 45f else 90f,
                    forceMoveTo = true,
                )
            } else {
                moveTo(strokeOffset, bottomTopEndCorner)
            }
            if (topStartCorner > 0) {
                // forceMoveTo = false links the arc to the current point with a straight segment,
                // which forms the left edge itself; the sweep stops at 225 when the top edge takes
                // 225 to 270.
                arcTo(
                    rect = Rect(
                        offset = Offset(strokeOffset, strokeOffset),
                        size = Size(topStartCorner, topStartCorner),
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = if (topStroke > 0) 45f else 90f,
                    forceMoveTo = false,
                )
            } else {
                lineTo(strokeOffset, 0f)
            }
        }
        drawPath(rect, color, style = Stroke(width = startStroke))
    }
    // The top edge runs from the top-left corner to the top-right corner with the same half-stroke
    // inset.
    if (topStroke > 0) {
        val strokeOffset = topStroke * 0.5f
        val topEndEndCorner = size.width - topEndCorner
        val rect = Path().apply {
            if (topStartCorner > 0) {
                // Takes 225 to 270 when the left edge owns 180 to 225, otherwise the full 180 to
                // 270.
                arcTo(
                    rect = Rect(
                        offset = Offset(strokeOffset, strokeOffset),
                        size = Size(topStartCorner, topStartCorner),
                    ),
                    startAngleDegrees = if (startStroke > 0) 225f else 180f,
                    sweepAngleDegrees = if (startStroke > 0) 45f else 90f,
                    forceMoveTo = true,
                )
            } else {
                moveTo(0f, strokeOffset)
            }
            if (topEndCorner > 0) {
                // Stops at 315 when the right edge is stroked, since that edge draws 315 to 360.
                arcTo(
                    rect = Rect(
                        offset = Offset(topEndEndCorner - strokeOffset, strokeOffset),
                        size = Size(topEndCorner, topEndCorner),
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = if (endStroke > 0) 45f else 90f,
                    forceMoveTo = false,
                )
            } else {
                lineTo(topEndEndCorner, strokeOffset)
            }
        }
        drawPath(rect, color, style = Stroke(width = topStroke))
    }
    if (endStroke > 0) {
        val strokeOffset = endStroke * 0.5f
        // Here topEndEndCorner is the x of the right stroke's center line, the width minus half
        // the stroke.
        val topEndEndCorner = size.width - strokeOffset
        val rect = Path().apply {
            if (topEndCorner > 0) {
                // Takes 315 to 360 when the top edge owns 270 to 315, otherwise the full 270 to
                // 360.
                arcTo(
                    rect = Rect(
                        offset = Offset(topEndEndCorner - topEndCorner, strokeOffset),
                        size = Size(topEndCorner, topEndCorner),
                    ),
                    startAngleDegrees = if (topStroke > 0) 315f else 270f,
                    sweepAngleDegrees = if (topStroke > 0) 45f else 90f,
                    forceMoveTo = true,
                )
            } else {
                moveTo(topEndEndCorner, 0f)
            }
            if (bottomEndCorner > 0) {
                // Stops at 45 when the bottom edge is stroked, since that edge draws 45 to 90.
                arcTo(
                    rect = Rect(
                        offset = Offset(topEndEndCorner - bottomEndCorner, size.height - bottomEndCorner - strokeOffset),
                        size = Size(bottomEndCorner, bottomEndCorner),
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = if (bottomStroke > 0) 45f else 90f,
                    forceMoveTo = false,
                )
            } else {
                lineTo(topEndEndCorner, size.height)
            }
        }
        drawPath(rect, color, style = Stroke(width = endStroke))
    }
    if (bottomStroke > 0) {
        val strokeOffset = bottomStroke * 0.5f
        val topEndEndCorner = size.width
        val bottomTopEndCorner = size.height - strokeOffset
        val rect = Path().apply {
            if (bottomEndCorner > 0) {
                // Takes 45 to 90 when the right edge owns 0 to 45, otherwise the full 0 to 90.
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            topEndEndCorner - bottomEndCorner - strokeOffset,
                            bottomTopEndCorner - bottomEndCorner,
                        ),
                        size = Size(bottomEndCorner, bottomEndCorner),
                    ),
                    startAngleDegrees = if (endStroke > 0) 45f else 0f,
                    sweepAngleDegrees = if (endStroke > 0) 45f else 90f,
                    forceMoveTo = true,
                )
            } else {
                moveTo(topEndEndCorner, bottomTopEndCorner)
            }
            if (bottomStartCorner > 0) {
                // Stops at 135 when the left edge is stroked, since that edge draws 135 to 180.
                arcTo(
                    rect = Rect(
                        offset = Offset(strokeOffset, bottomTopEndCorner - bottomStartCorner),
                        size = Size(bottomStartCorner, bottomStartCorner),
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = if (startStroke > 0) 45f else 90f,
                    forceMoveTo = false,
                )
            } else {
                lineTo(0f, bottomTopEndCorner)
            }
        }
        drawPath(rect, color, style = Stroke(width = bottomStroke))
    }
}

/**
 * True only when all four widths are equal, zero included.
 */
private val ContainerStyle.Border.hasUniformBorder get() =
    topWidth == bottomWidth && startWidth == endWidth && topWidth == startWidth

@Composable
private fun clipShape(containerStyle: ContainerStyle?): Shape {
    // RoundedCornerShape treats start and end as logical sides and mirrors them in RTL itself, so
    // the raw corner values are passed through unchanged.
    return containerStyle?.corners?.current?.run {
        RoundedCornerShape(
            topStart = topStart,
            topEnd = topEnd,
            bottomEnd = bottomEnd,
            bottomStart = bottomStart,
        )
    } ?: RectangleShape
}

@Composable
fun containerPadding(
    containerStyle: ContainerStyle?,
    defaultPadding: ContainerStyle.Padding? = ContainerStyle.Padding.Default,
): PaddingValues {
    // defaultPadding is used only for a null style; a non-null style without padding gives Zero,
    // not the default, and so does a null style with defaultPadding set to null.
    val paddingValue = if (containerStyle != null) containerStyle.padding.current else defaultPadding
    return paddingValue?.let {
        PaddingValues(
            start = paddingValue.start,
            top = paddingValue.top,
            end = paddingValue.end,
            bottom = paddingValue.bottom,
        )
    } ?: PaddingValues.Zero
}

fun Modifier.focusRequesterFocusable(requester: FocusRequester, focusable: Boolean = false): Modifier {
    // focusRequester is placed before focusable so it reaches the focus target added right after
    // it; with focusable false, no target is added here, and the requester can only act on a focus
    // target placed later in the chain or in child layouts.
    return this
        .focusRequester(requester)
        .run {
            if (focusable) this.focusable() else this
        }
        .then(
            FocusRequesterElement(requester)
        )
}
