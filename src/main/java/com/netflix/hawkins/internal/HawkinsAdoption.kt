/*
 * Outlines a composable for debugging: in the Debug Hawkins theme it draws the content first, then
 * a 2 dp stroked rectangle over it in the DebugOutline token color; any other theme returns the
 * modifier unchanged.
 */
package com.netflix.hawkins.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.composeColor
import com.netflix.hawkins.consumer.tokens.color.resolveColor

/**
 * Draws a debug outline around the composable if Hawkins is in the Debug theme.
 */
@Composable
fun Modifier.hawkinsAdoption(): Modifier {
    val theme = LocalHawkinsTheme.current
    return if (theme == HawkinsTheme.Debug) {
        val color = composeColor(resolveColor(Token.Color.DebugOutline))
        drawWithContent { drawDebugBorder(color, this) }
    } else {
        this
    }
}

private fun drawDebugBorder(color: Color, scope: ContentDrawScope) {
    scope.drawContent()
    val borderWidthPx = scope.run { Dp(2f).toPx() }
    // A stroke straddles its path, so insetting by half the width and shrinking by the full width
    // keeps the line inside the bounds; at 4 px on a 100x100 box, the path is 96x96 at (2,2).
    scope.drawRect(
        color = color,
        topLeft = Offset(borderWidthPx / 2, borderWidthPx / 2),
        size = scope.size.copy(
            width = scope.size.width - borderWidthPx,
            height = scope.size.height - borderWidthPx
        ),
        style = Stroke(width = borderWidthPx)
    )
}
