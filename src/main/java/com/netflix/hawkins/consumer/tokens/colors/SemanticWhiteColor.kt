/*
 * Holds one semantic-tier color as a fixed table keyed by theme, then by color mode, built once in
 * init and returned as is by colors().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SemanticWhiteColor : Token.Color {
    // RGBA values per theme, then per color mode
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

    init {
        val tier = Token.Tier.Semantic
        // Each keyed theme gives Dark and Light the same value, so mode changes nothing here;
        // themes other than Base and Debug are absent.
        metrics = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255), ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)),
            HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153), ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153))
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
