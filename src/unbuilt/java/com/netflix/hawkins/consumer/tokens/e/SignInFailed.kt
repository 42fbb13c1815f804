package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.CompositeMetrics

/**
 * onVideoPreviewSessionHeartbeatError also returns this object. Its values equal those in
 * SessionTracked but are held separately.
 */
internal object SignInFailed : Token.Color {

    private val metrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to CompositeMetrics(216, 157, 49, 255),
            ColorMode.Light to CompositeMetrics(159, 108, 15, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to CompositeMetrics(15, 240, 15, 153),
            ColorMode.Light to CompositeMetrics(15, 240, 15, 153),
        ),
    )

    override val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>>
        get() = metrics
}
