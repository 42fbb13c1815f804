/*
 * Supplies a constant color table with only a Base entry, identical for Dark and Light, built once
 * in init.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object MutexColorMetrics : Token.Color {
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    /**
     * Returns the stored map, not a copy, so every caller shares one read-only view.
     */
    override fun colors() = metrics

    init {
        val foundational = Token.Tier.Foundational
        metrics = mapOf(
                HawkinsTheme.Base to mapOf(
                        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
                        ColorMode.Light to Token.Color.Rgba(255, 255, 255, 102)
                )
        )
    }
}
