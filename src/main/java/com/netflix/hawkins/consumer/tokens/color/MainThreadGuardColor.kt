/*
 * Defines one component-tier color token as a constant table from three themes, Base, Debug and
 * Eclipse, to per-mode Rgba values; nothing is stored or changed between calls.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object MainThreadGuardColor : Token.Color {

    init {
        // Tier of this token; not read here
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Component
    }

    /**
     * Eclipse Light reuses Base Light (128, 128, 128, 26) but Eclipse Dark differs; themes missing
     * from the table yield null on lookup.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 128),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 26),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 77),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 26),
        ),
    )
}
