/*
 * Token color with only a Base theme whose one RGBA value covers both modes; colors() creates a
 * fresh map on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Pink80Color : Token.Color {
    override fun colors() = run {
        val tokenSet = Token.Tier.Foundational
        // Alpha 0xCC is 204 of 255, exactly 80% opacity.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0xD3, 0x31, 0x7A, 0xCC),
                ColorMode.Light to Token.Color.Rgba(0xD3, 0x31, 0x7A, 0xCC),
            ),
        )
    }
}
