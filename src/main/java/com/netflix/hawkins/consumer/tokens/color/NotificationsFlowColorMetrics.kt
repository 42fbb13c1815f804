/*
 * Supplies a constant theme-to-mode color table, filled in init when the object is first accessed
 * and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object NotificationsFlowColorMetrics : Token.Color {
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = metrics

    init {
        val component = Token.Tier.Component
        // Base picks a separate fully specified value per mode; Debug shares one value across both
        // modes, and no other theme is keyed.
        metrics = mapOf(
                HawkinsTheme.Base to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(29, 82, 157, 255),
                        ColorMode.Light to Token.Color.Rgba(68, 142, 244, 255)
                ),
                HawkinsTheme.Debug to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
                )
        )
    }
}
