package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object `StatsDatabase_Impl` : Token.Color {
    init {
        // Component-level token; evaluated but not stored
        Token.set.Component
    }

    /**
     * In Base, Dark and Light hold the same entry, so switching sets changes nothing. Debug
     * likewise gives both sets one entry.
     */
    private val metrics = mapOf<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>>(
        HawkinsTheme.Base to mapOf<set, Token.Color.CompositeMetrics>(
            set.Dark to Token.Color.CompositeMetrics(64, 97, 231, 255),
            set.Light to Token.Color.CompositeMetrics(64, 97, 231, 255),
        ),
        HawkinsTheme.Debug to mapOf<set, Token.Color.CompositeMetrics>(
            set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),
            set.Light to Token.Color.CompositeMetrics(15, 240, 15, 153),
        ),
    )
    /**
     * The map is built once when the object initializes, and every call returns that same
     * instance.
     */
    public override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics

}
