package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Color token values per theme, split into dark and light sets.
 */
internal object SystemMetricsCollector : Token.Color {
    /**
     * Built once on object initialization; Dark and Light hold identical values.
     */
    private val metrics = run {
        val tokenSet = Token.set.Foundational
        mapOf(
            HawkinsTheme.Base to mapOf(
                set.Dark to Token.Color.CompositeMetrics(251, 196, 144, 255),
                set.Light to Token.Color.CompositeMetrics(251, 196, 144, 255),
            ),
        )
    }

    /**
     * Only Base is keyed, so looking up another theme yields null.
     */
    override val CompositeMetrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>>
        get() = metrics
}
