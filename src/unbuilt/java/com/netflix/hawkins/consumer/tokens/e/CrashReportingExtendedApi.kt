package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CrashReportingExtendedApi : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is keyed, and both schemes share one value, so a Debug lookup finds nothing. The
     * fourth value is 51, not 255.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorScheme.Dark to Token.Color.CompositeMetrics(176, 56, 220, 51),
            // Base - Light
            ColorScheme.Light to Token.Color.CompositeMetrics(176, 56, 220, 51)
        )
    )

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = metrics
}
