/*
 * Supplies a constant color table keyed by theme and then color mode; init fills it on first
 * access of the object and colors() returns that same map on every call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentColorMetricsEclipse : Token.Color {
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = metrics

    init {
        val component = Token.Tier.Component
        // Base and Eclipse give different values for Dark and Light, while Debug repeats one value
        // in both modes.
        metrics = mapOf(
                HawkinsTheme.Base to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 179),
                        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 0)
                ),
                HawkinsTheme.Debug to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
                ),
                HawkinsTheme.Eclipse to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 179),
                        ColorMode.Light to Token.Color.Rgba(255, 255, 255, 0)
                )
        )
    }
}
