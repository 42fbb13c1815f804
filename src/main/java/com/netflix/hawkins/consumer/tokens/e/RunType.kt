/*
 * Defines a component-tier color token as a fixed RGBA table keyed by theme and then by color
 * mode, returned whole by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RunType : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Dark is translucent at alpha 51 (20% of 255) in all three themes. Light is opaque white in
     * Base and Eclipse, while Debug uses green at 20% in both modes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 51),
            ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 51),
            ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
