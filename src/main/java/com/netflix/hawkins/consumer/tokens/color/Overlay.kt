/*
 * Supplies a component overlay color token whose Base colors differ by mode: grey with alpha 51
 * for Dark, black with alpha 26 for Light. Debug shares one green across both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Overlay : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Component
    }

    /**
     * Callers look up the theme first, then the mode. For example, Base then Dark yields Rgba(128,
     * 128, 128, 51), while Base then Light yields Rgba(0, 0, 0, 26).
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 51),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 26)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        )
    )
}
