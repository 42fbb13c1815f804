/*
 * Token color with only a Base theme whose one RGBA value serves both modes; colors() builds a new
 * map on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object NotNullColor : Token.Color {
    override fun colors() = run {
        val tokenSet = Token.Tier.Foundational
        // Alpha 0xFF makes this value fully opaque.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0xDA, 0x75, 0x16, 0xFF),
                ColorMode.Light to Token.Color.Rgba(0xDA, 0x75, 0x16, 0xFF),
            ),
        )
    }
}
