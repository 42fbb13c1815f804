package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Color token values per theme, split into dark and light sets.
 */
internal object TimeoutError : Token.Color {
    /**
     * Built once on object initialization. For Base and Eclipse, Dark and Light differ only in the
     * last value; Debug is identical in both sets.
     */
    private val metrics = run {
        val tokenSet = Token.set.Component
        mapOf(
            HawkinsTheme.Base to mapOf(
                set.Dark to Token.Color.CompositeMetrics(128, 128, 128, 179),
                set.Light to Token.Color.CompositeMetrics(128, 128, 128, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),
                set.Light to Token.Color.CompositeMetrics(15, 240, 15, 153),
            ),
            HawkinsTheme.Eclipse to mapOf(
                set.Dark to Token.Color.CompositeMetrics(128, 128, 128, 179),
                set.Light to Token.Color.CompositeMetrics(128, 128, 128, 230),
            ),
        )
    }

    /**
     * Themes other than Base, Debug and Eclipse yield null.
     */
    override val CompositeMetrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>>
        get() = metrics
}
