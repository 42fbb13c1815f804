package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.CompositeMetrics

internal object SignInSucceeded : Token.Color {

    /**
     * Dark and Light differ in the first three values and share 255 as the fourth. Debug uses one
     * entry for both modes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to CompositeMetrics(235, 57, 66, 255),
            ColorMode.Light to CompositeMetrics(193, 17, 25, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to CompositeMetrics(15, 240, 15, 153),
            ColorMode.Light to CompositeMetrics(15, 240, 15, 153),
        ),
    )

    override val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>>
        get() = metrics
}
