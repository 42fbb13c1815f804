package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CpuFrequencyMetricsCollectorInitializerColor : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is keyed, so a Debug lookup on this map finds no entry. Both schemes share one
     * value, so switching Dark and Light changes nothing.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorScheme.Dark to Token.Color.CompositeMetrics(33, 23, 13, 255),
            // Base - Light
            ColorScheme.Light to Token.Color.CompositeMetrics(33, 23, 13, 255)
        )
    )

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = metrics
}
