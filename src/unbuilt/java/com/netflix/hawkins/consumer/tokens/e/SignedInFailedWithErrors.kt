package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.CompositeMetrics

internal object SignedInFailedWithErrors : Token.Color {

    /**
     * Base uses 128s with 102 in both modes, so only the theme changes the result, not the mode.
     * SeveredForVppa uses the same 128s with 26.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to CompositeMetrics(128, 128, 128, 102),
            ColorMode.Light to CompositeMetrics(128, 128, 128, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to CompositeMetrics(15, 240, 15, 153),
            ColorMode.Light to CompositeMetrics(15, 240, 15, 153),
        ),
    )

    override val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>>
        get() = metrics
}
