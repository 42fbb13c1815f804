/*
 * Token color with a Base theme that is opaque and identical in both modes, plus a Debug theme
 * whose single value is mostly transparent.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DependenciesColor : Token.Color {
    override fun colors() = run {
        val tokenSet = Token.Tier.Component
        // Debug alpha 0x33 is 51 of 255, about 20% opacity; themes other than Base and Debug have
        // no entry.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0xE5, 0x09, 0x14, 0xFF),
                ColorMode.Light to Token.Color.Rgba(0xE5, 0x09, 0x14, 0xFF),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
                ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
            ),
        )
    }
}
