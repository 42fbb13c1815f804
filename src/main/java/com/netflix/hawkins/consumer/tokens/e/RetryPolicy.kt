/*
 * Defines a component-tier color token as a fixed RGBA table keyed by theme, then by color mode,
 * and exposed through colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RetryPolicy : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Base is mid gray 128 at alpha 128, about 50% of 255, in both modes; Debug is green at 60%.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 128),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 128)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
