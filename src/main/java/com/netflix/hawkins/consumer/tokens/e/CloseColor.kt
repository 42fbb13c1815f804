/*
 * Token color with only a Base theme that shares one RGBA value across dark and light modes; each
 * colors() call builds a new map.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CloseColor : Token.Color {
    override fun colors() = run {
        val tokenSet = Token.Tier.Foundational
        // Alpha 0x80 is 128 of 255, about half opacity.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0xDA, 0x75, 0x16, 0x80),
                ColorMode.Light to Token.Color.Rgba(0xDA, 0x75, 0x16, 0x80),
            ),
        )
    }
}
