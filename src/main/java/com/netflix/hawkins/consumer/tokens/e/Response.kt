/*
 * Defines a component-tier color token as a fixed theme-to-mode table of RGBA values, returned
 * whole by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Response : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Base is one fully opaque red (alpha 255) for both modes, so the mode changes nothing there;
     * Debug swaps in green at 60%.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(153, 22, 29, 255),
            ColorMode.Light to Token.Color.Rgba(153, 22, 29, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
