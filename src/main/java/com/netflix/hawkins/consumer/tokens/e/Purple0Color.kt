/*
 * Token color with only a Base theme, using one RGBA value for both modes; colors() rebuilds its
 * map on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Purple0Color : Token.Color {
    override fun colors() = run {
        val tokenSet = Token.Tier.Foundational
        // Alpha 0x00 makes this value fully transparent even though its red, green and blue are
        // nonzero.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0xB0, 0x38, 0xDC, 0x00),
                ColorMode.Light to Token.Color.Rgba(0xB0, 0x38, 0xDC, 0x00),
            ),
        )
    }
}
