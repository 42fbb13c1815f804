/*
 * Keeps this token's RGBA value for each theme and color mode in a map built once, with
 * Token.Tier.Component as the run receiver, and colors() returns that map.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PaleGrayColor : Token.Color {
    // RGBA values per theme and color mode.
    private val colorsByTheme = Token.Tier.Component.run {
        // Base keeps both modes at alpha 255, Dark at 242 and Light at 229 per channel; Eclipse
        // uses 35 for Dark and 255 for Light.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(242, 242, 242, 255),
                ColorMode.Light to Token.Color.Rgba(229, 229, 229, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(35, 35, 35, 255),
                ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
