package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CrossPlatformSharedMetadata : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base has a key, so a Debug lookup on this map finds nothing. Dark and Light are equal,
     * so the scheme is irrelevant.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorScheme.Dark to Token.Color.CompositeMetrics(10, 163, 86, 153),
            // Base - Light
            ColorScheme.Light to Token.Color.CompositeMetrics(10, 163, 86, 153)
        )
    )

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = metrics
}
