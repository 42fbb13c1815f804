package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** A filled circle over the modifier's size, moved by [xOffset]/[yOffset] pixels (a status dot). */
@Composable
fun Circle(color: Color, modifier: Modifier = Modifier, xOffset: Float = 0f, yOffset: Float = 0f) {
    Canvas(modifier) { drawCircle(color, center = center + Offset(xOffset, yOffset)) }
}

/** A circle outline [width] wide, inside the modifier's size. */
@Composable
fun Ring(color: Color, width: Dp, modifier: Modifier = Modifier) {
    Canvas(modifier) {
        val stroke = width.toPx()
        drawCircle(color, radius = (size.minDimension - stroke) / 2f, style = Stroke(stroke))
    }
}
