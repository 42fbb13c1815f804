/*
 * Holds one component-tier color as a fixed table keyed by theme, then by color mode, built once
 * in init and returned as is by colors().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentCharcoalColor : Token.Color {
    // RGBA values per theme, then per color mode
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

    init {
        val tier = Token.Tier.Component
        // Three themes are keyed here, with Eclipse added to Base and Debug; Base and Eclipse
        // share the same Light value and differ only in Dark, while Debug uses one value for both
        // modes.
        metrics = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 51), ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)),
            HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)),
            HawkinsTheme.Eclipse to mapOf(ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 51), ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255))
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
