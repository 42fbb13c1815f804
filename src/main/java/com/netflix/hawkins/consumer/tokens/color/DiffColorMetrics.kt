/*
 * Supplies a constant theme-to-mode color table that init builds once when the object is first
 * used; colors() hands back that map itself.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DiffColorMetrics : Token.Color {
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = metrics

    init {
        val component = Token.Tier.Component
        // Base differs by mode, with its own value for Dark and for Light, while Debug uses one
        // value for both.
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
