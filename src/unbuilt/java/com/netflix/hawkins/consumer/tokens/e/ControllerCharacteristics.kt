package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ControllerCharacteristics : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Component
    }

    /**
     * Base swaps the first three values between 255 and 0 by scheme and keeps the fourth at 179.
     * Debug uses one value for both schemes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorScheme.Dark to Token.Color.CompositeMetrics(255, 255, 255, 179),
            // Base - Light
            ColorScheme.Light to Token.Color.CompositeMetrics(0, 0, 0, 179),

            ),

        // Debug

        HawkinsTheme.Debug to mapOf(
            // Debug - Dark
            ColorScheme.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),

            // Debug - Light
            ColorScheme.Light to Token.Color.CompositeMetrics(15, 240, 15, 153)
        ),
    )

    /**
     * Returns the same map on every call, and nothing here copies it.
     */
    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = metrics
}
