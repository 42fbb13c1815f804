/*
 * Builds a Material 3 ripple configuration from a RippleColor: the ripple draws the opaque color,
 * pressed and focused states reuse that color's alpha, and dragged and hovered alphas stay fixed.
 */
package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal fun RippleConfiguration(color: RippleColor): androidx.compose.material3.RippleConfiguration =
    androidx.compose.material3.RippleConfiguration(
        color.opaqueColor,
        RippleAlpha(
            draggedAlpha = 0.16f,
            focusedAlpha = color.alpha,
            hoveredAlpha = 0.08f,
            pressedAlpha = color.alpha
        )
    )
