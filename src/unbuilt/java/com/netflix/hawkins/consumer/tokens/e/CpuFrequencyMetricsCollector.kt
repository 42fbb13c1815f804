package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CpuFrequencyMetricsCollector : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base has a key, so a Debug lookup finds nothing here. Dark and Light hold the same
     * values, so the scheme never matters.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorScheme.Dark to Token.Color.CompositeMetrics(181, 96, 18, 255),
            // Base - Light
            ColorScheme.Light to Token.Color.CompositeMetrics(181, 96, 18, 255)
        )
    )

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = metrics
}
