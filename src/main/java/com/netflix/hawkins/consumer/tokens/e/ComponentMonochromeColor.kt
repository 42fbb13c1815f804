/*
 * Singleton Token.Color whose colors() returns a fixed map from HawkinsTheme to ColorMode to Rgba
 * for the Base and Debug themes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentMonochromeColor : Token.Color {
    init {
        // Tier this color token belongs to.
        val tier = Token.Tier.Component
    }

    /**
     * Holds the same entries as ComponentMonochromeAlternateColor, so both objects resolve to
     * identical colors for every theme and mode.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )

    override fun colors() = metrics
}
