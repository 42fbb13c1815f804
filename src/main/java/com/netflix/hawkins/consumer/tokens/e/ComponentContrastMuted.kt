/*
 * Supplies a component-tier color token as a constant lookup: colors() hands back one nested map,
 * keyed first by HawkinsTheme and then by ColorMode, holding one RGBA value for each pair.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentContrastMuted : Token.Color {
    init {
        val tier = Token.Tier.Component
    }

    /**
     * The map is built once when the object first initializes. The fourth Rgba argument is alpha
     * out of 255, so Base dark 128 is about 50% and Eclipse 102 is 40%.
     */
    private val colorMap = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 128),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 153),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102),
        )
    )

    /**
     * Returns the same map on every call, and only Base, Debug and Eclipse have keys.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = colorMap
}
