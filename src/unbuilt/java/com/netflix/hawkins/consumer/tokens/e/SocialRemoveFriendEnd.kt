package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object `SocialRemoveFriendEnd` : Token.Color {
    init {
        // Component-level token; evaluated but not stored
        Token.set.Component
    }

    /**
     * These values match SocialRemoveFriendStart exactly. In Base, Dark and Light differ only in
     * the first three values, 255 versus 0, and both keep 102 last.
     */
    private val metrics = mapOf<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>>(
        HawkinsTheme.Base to mapOf<set, Token.Color.CompositeMetrics>(
            set.Dark to Token.Color.CompositeMetrics(255, 255, 255, 102),
            set.Light to Token.Color.CompositeMetrics(0, 0, 0, 102),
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
