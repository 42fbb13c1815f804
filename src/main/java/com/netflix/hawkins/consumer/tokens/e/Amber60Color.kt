/*
 * Token color with only a Base theme, using one RGBA value for both modes; colors() rebuilds its
 * theme-to-mode map on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Amber60Color : Token.Color {
    override fun colors() = run {
        val tokenSet = Token.Tier.Foundational
        // Alpha 0x99 is 153 of 255, about 60% opacity.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0xC3, 0x83, 0x0E, 0x99),
                ColorMode.Light to Token.Color.Rgba(0xC3, 0x83, 0x0E, 0x99),
            ),
        )
    }
}
