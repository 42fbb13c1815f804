package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Color token values per theme, split into dark and light sets.
 */
internal object TransferType : Token.Color {
    /**
     * Built once on object initialization. In Base, the first three values are 255 for Dark and 0
     * for Light; Debug is identical in both sets.
     */
    private val metrics = run {
        val tokenSet = Token.set.Component
        mapOf(
            HawkinsTheme.Base to mapOf(
                set.Dark to Token.Color.CompositeMetrics(255, 255, 255, 255),
                set.Light to Token.Color.CompositeMetrics(0, 0, 0, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),
                set.Light to Token.Color.CompositeMetrics(15, 240, 15, 153),
            ),
        )
    }

    /**
     * Eclipse and any other unlisted theme yield null.
     */
    override val CompositeMetrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>>
        get() = metrics
}
