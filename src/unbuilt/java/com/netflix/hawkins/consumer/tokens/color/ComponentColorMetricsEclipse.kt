package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Debug maps both modes to one value, while Base and Eclipse give Dark and Light different values.
 */
internal object ComponentColorMetricsEclipse : Token.Color {
    override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Metrics>>

    init {
        val component = Token.Category.Component
        // Both Light entries end in 0 and both Dark entries in 179; any theme outside these three
        // looks up as null.
        metrics = mapOf(
                HawkinsTheme.Base to mapOf(
                        ColorMode.Dark to Token.Color.Metrics(22, 22, 22, 179),
                        ColorMode.Light to Token.Color.Metrics(0, 0, 0, 0)
                ),
                HawkinsTheme.Debug to mapOf(
                        ColorMode.Dark to Token.Color.Metrics(15, 240, 15, 51),
                        ColorMode.Light to Token.Color.Metrics(15, 240, 15, 51)
                ),
                HawkinsTheme.Eclipse to mapOf(
                        ColorMode.Dark to Token.Color.Metrics(0, 0, 0, 179),
                        ColorMode.Light to Token.Color.Metrics(255, 255, 255, 0)
                )
        )
    }
}
