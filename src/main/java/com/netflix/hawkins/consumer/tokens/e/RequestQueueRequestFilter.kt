/*
 * Defines a component-tier color token as a fixed table of RGBA values. The table is keyed by
 * theme and then by color mode, and colors() hands it back as is.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RequestQueueRequestFilter : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Base uses one red at alpha 102 (40% of 255) in both modes; Debug uses green at alpha 153
     * (60%).
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(229, 9, 20, 102),
            ColorMode.Light to Token.Color.Rgba(229, 9, 20, 102)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
