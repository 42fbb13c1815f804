/*
 * Defines a foundational-tier color token; colors() returns a fixed RGBA table keyed by theme and
 * color mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ReverseDelta : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is present, with one opaque value for both modes; other themes have no entry in
     * this map.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(132, 223, 178, 255),
            ColorMode.Light to Token.Color.Rgba(132, 223, 178, 255)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
