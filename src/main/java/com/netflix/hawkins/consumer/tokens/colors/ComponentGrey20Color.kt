/*
 * Holds one component-tier color as a fixed table keyed by theme, then by color mode, built once
 * in init and returned as is by colors().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentGrey20Color : Token.Color {
    // RGBA values per theme, then per color mode
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

    init {
        val tier = Token.Tier.Component
        // In Base the two modes differ only in the fourth component (51 for Dark, 26 for Light);
        // Debug uses one value for both, and other themes are absent.
        metrics = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 51), ColorMode.Light to Token.Color.Rgba(128, 128, 128, 26)),
            HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51))
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
