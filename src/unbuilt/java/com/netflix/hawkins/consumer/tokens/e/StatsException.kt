package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object `StatsException` : Token.Color {
    init {
        // Component-level token; evaluated but not stored
        Token.set.Component
    }

    /**
     * Dark takes 0 and Light takes 255 here, the reverse of SocialRemoveFriendEnd, while both keep
     * 102 last. Under Debug, both sets share one entry.
     */
    private val metrics = mapOf<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>>(
        HawkinsTheme.Base to mapOf<set, Token.Color.CompositeMetrics>(
            set.Dark to Token.Color.CompositeMetrics(0, 0, 0, 102),
            set.Light to Token.Color.CompositeMetrics(255, 255, 255, 102),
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
