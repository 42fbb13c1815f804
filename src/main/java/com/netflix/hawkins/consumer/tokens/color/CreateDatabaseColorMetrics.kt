/*
 * Supplies a single-theme color table whose Base entry uses one value for both Dark and Light,
 * built in init on first access.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CreateDatabaseColorMetrics : Token.Color {
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = metrics

    init {
        val foundational = Token.Tier.Foundational
        // Only Base is keyed, so a Debug lookup on the returned map yields null.
        metrics = mapOf(
                HawkinsTheme.Base to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 204),
                        ColorMode.Light to Token.Color.Rgba(255, 255, 255, 204)
                )
        )
    }
}
