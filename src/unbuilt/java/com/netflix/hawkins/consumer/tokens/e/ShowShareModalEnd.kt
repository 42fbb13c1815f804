package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.CompositeMetrics

/**
 * onVideoPreviewSessionPlaybackStarted returns this object, so changing these values changes that
 * token too.
 */
internal object ShowShareModalEnd : Token.Color {

    /**
     * Dark and Light use different values, both with 255 as the fourth. Debug uses one entry for
     * both modes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to CompositeMetrics(43, 184, 113, 255),
            ColorMode.Light to CompositeMetrics(12, 136, 73, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to CompositeMetrics(15, 240, 15, 153),
            ColorMode.Light to CompositeMetrics(15, 240, 15, 153),
        ),
    )

    override val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, CompositeMetrics>>
        get() = metrics
}
