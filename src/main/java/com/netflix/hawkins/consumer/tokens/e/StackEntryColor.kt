/*
 * Token color with three themes, Base, Debug and Eclipse: Base and Eclipse differ by mode, while
 * Debug uses one translucent value for both; colors() rebuilds the map on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object StackEntryColor : Token.Color {
    override fun colors() = run {
        val tokenSet = Token.Tier.Component
        // Light mode is opaque white in both Base and Eclipse; dark mode is 0x16 grey at alpha
        // 0xB3 (179 of 255) in Base and black at alpha 0x66 (102 of 255, 40%) in Eclipse.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0x16, 0x16, 0x16, 0xB3),
                ColorMode.Light to Token.Color.Rgba(0xFF, 0xFF, 0xFF, 0xFF),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
                ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0x0, 0x0, 0x0, 0x66),
                ColorMode.Light to Token.Color.Rgba(0xFF, 0xFF, 0xFF, 0xFF),
            ),
        )
    }
}
