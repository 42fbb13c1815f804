/*
 * Supplies a constant color table keyed by theme and then color mode, built in init when the
 * object is first accessed and returned as-is by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentColorMetrics : Token.Color {
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = metrics

    init {
        val component = Token.Tier.Component
        // Base and Debug each map both modes to one shared value; any other theme has no entry.
        metrics = mapOf(
                HawkinsTheme.Base to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(229, 9, 20, 102),
                        ColorMode.Light to Token.Color.Rgba(229, 9, 20, 102)
                ),
                HawkinsTheme.Debug to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
                )
        )
    }
}
