/*
 * Splits a color into a fully opaque version and its alpha.
 */
package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.ui.graphics.Color

internal class RippleColor(color: Color) {
    val opaqueColor = color.copy(alpha = 1f)
    val alpha = color.alpha
}
