package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object `StatefulSystemMetricsCollector` : Token.Color {
    init {
        // Component-level token; evaluated but not stored
        Token.set.Component
    }

    /**
     * Under Debug, the last value is 51, not the 153 the other component tokens here use. In Base,
     * Dark and Light differ in all four values.
     */
    private val metrics = mapOf<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>>(
        HawkinsTheme.Base to mapOf<set, Token.Color.CompositeMetrics>(
            set.Dark to Token.Color.CompositeMetrics(128, 128, 128, 102),
            set.Light to Token.Color.CompositeMetrics(214, 214, 214, 255),
        ),
        HawkinsTheme.Debug to mapOf<set, Token.Color.CompositeMetrics>(
            set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51),
            set.Light to Token.Color.CompositeMetrics(15, 240, 15, 51),
        ),
    )
    /**
     * The map is built once when the object initializes, and every call returns that same
     * instance.
     */
    public override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics

}
