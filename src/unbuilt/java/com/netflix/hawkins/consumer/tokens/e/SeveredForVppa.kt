package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.CompositeMetrics

internal object SeveredForVppa : Token.Color {

    /**
     * There is no Debug entry, so looking up HawkinsTheme.Debug here gives null, and callers must
     * handle that. Both modes share one value.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to CompositeMetrics(128, 128, 128, 26),
            ColorMode.Light to CompositeMetrics(128, 128, 128, 26),
        ),
    )

    override val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>>
        get() = metrics
}
