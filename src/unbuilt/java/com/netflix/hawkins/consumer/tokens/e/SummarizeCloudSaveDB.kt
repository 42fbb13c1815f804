package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object `SummarizeCloudSaveDB` : Token.Color {
    init {
        // Foundational token; evaluated but not stored
        Token.set.Foundational
    }

    /**
     * Only Base is defined, with the same entry for Dark and Light. A lookup of HawkinsTheme.Debug
     * in this map yields null.
     */
    private val metrics = mapOf<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>>(
        HawkinsTheme.Base to mapOf<set, Token.Color.CompositeMetrics>(
            set.Dark to Token.Color.CompositeMetrics(44, 66, 156, 255),
            set.Light to Token.Color.CompositeMetrics(44, 66, 156, 255),
        ),
    )
    public override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics

}
