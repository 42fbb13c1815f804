/*
 * Supplies a constant theme-to-mode color table built once in init; its entries match those of
 * DiffColorMetrics and SocialPlayerColorMetrics value for value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Set4ColorMetrics : Token.Color {
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = metrics

    init {
        val component = Token.Tier.Component
        // Base gives Dark and Light different values, Debug the same value in both; other themes
        // are absent.
        metrics = mapOf(
                HawkinsTheme.Base to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
                        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102)
                ),
                HawkinsTheme.Debug to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
                )
        )
    }
}
