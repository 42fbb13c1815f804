/*
 * Token color whose Base theme is all zeros, so it is fully transparent in both modes, plus a
 * Debug theme that gives one faint visible value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ResponseColor : Token.Color {
    override fun colors() = run {
        val tokenSet = Token.Tier.Component
        // Debug alpha 0x33 is 51 of 255, about 20% opacity; any theme other than Base and Debug
        // has no entry in this map.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0x0, 0x0, 0x0, 0x0),
                ColorMode.Light to Token.Color.Rgba(0x0, 0x0, 0x0, 0x0),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
                ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
            ),
        )
    }
}
