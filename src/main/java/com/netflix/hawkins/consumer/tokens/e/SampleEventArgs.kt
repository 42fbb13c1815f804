/*
 * Defines a foundational-tier color token; colors() returns a fixed RGBA table keyed by theme,
 * then color mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SampleEventArgs : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is present, with the same opaque light gray (214 per channel) in both modes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(214, 214, 214, 255),
            ColorMode.Light to Token.Color.Rgba(214, 214, 214, 255)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
