/*
 * Builds the same ripple configuration as the RippleColor overload, but from a RippleSource whose
 * color comes from a theme token; its alpha drives the pressed and focused states.
 */
package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal fun RippleConfiguration(source: RippleSource): androidx.compose.material3.RippleConfiguration =
    androidx.compose.material3.RippleConfiguration(
        source.opaqueColor,
        RippleAlpha(
            draggedAlpha = 0.16f,
            focusedAlpha = source.alpha,
            hoveredAlpha = 0.08f,
            pressedAlpha = source.alpha
        )
    )
