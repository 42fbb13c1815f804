/*
 * Defines a color token with entries for the Base, Debug and Eclipse themes, each mapping
 * ColorMode to an Rgba value.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ResponseStartColor : Token.Color {
    init {
        val tier = Token.Tier.Component
    }

    /**
     * Base and Eclipse share 128 in the first three channels and 51 for Light, and differ only in
     * Dark's fourth channel (77 versus 102). Debug uses one value for both modes, matching
     * CharsetColor's Debug entry.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 77),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 51)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 102),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 51)
        )
    )
}
