/*
 * Maps theme and color mode to this token's RGBA value, built once in a run block on
 * Token.Tier.Component and returned as is by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object OpaqueGrayColor : Token.Color {
    // RGBA values per theme and color mode.
    private val colorsByTheme = Token.Tier.Component.run {
        // Only Base and Debug are keyed here, so looking up HawkinsTheme.Eclipse in this map
        // returns null.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(65, 65, 65, 255),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 26),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
