/*
 * A modifier that paints a looping horizontal gradient band as a background. composed gives each
 * element that uses it its own infinite transition, so separate placeholders animate on their own.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The brighter middle stop between two dimmer ones forms the band.
 */
private val shimmerColors = listOf(Color(0x33FFFFFF), Color(0x66FFFFFF), Color(0x33FFFFFF))

/** The loading shimmer of placeholders: a light band sweeping across, over and over. */
fun Modifier.shimmerBrush(): Modifier = composed {
    // Runs linearly from 0 to 1000 over 1200 ms, then jumps back to 0 and repeats.
    val offset = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset",
    )
    // The gradient spans 500 px and ends at offset. At 0 it runs from -500 to 0, and at 1000 from
    // 500 to 1000. Beyond both ends the edge colour, the dimmer stop, fills the rest.
    background(Brush.linearGradient(shimmerColors, Offset(offset.value - 500f, 0f), Offset(offset.value, 0f)))
}
