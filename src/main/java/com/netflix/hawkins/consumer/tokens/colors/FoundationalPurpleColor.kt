/*
 * Holds one foundational-tier color as a fixed table keyed by theme, then by color mode, built
 * once in init and returned as is by colors().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalPurpleColor : Token.Color {
    // RGBA values per theme, then per color mode
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

    init {
        val tier = Token.Tier.Foundational
        // Only Base is keyed, with one value for both modes, so any other theme yields null on
        // lookup.
        metrics = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(152, 45, 190, 255), ColorMode.Light to Token.Color.Rgba(152, 45, 190, 255))
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
