/*
 * Defines a color token with one RGBA value per theme and mode, built once under
 * Token.Tier.Foundational rather than Component.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TranslucentPurpleColor : Token.Color {
    // RGBA values per theme and color mode.
    private val colorsByTheme = Token.Tier.Foundational.run {
        // Only Base is keyed, with the same value for both modes.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(109, 59, 227, 77),
                ColorMode.Light to Token.Color.Rgba(109, 59, 227, 77),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
