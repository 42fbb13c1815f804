/*
 * Supplies a foundational-tier color token whose colors() returns one RGBA value under the Base
 * theme, the same for dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalPaleTeal : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Alpha 255 out of 255 makes this fully opaque, and no theme other than Base has a key.
     */
    private val colorMap = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(209, 235, 237, 255),
            ColorMode.Light to Token.Color.Rgba(209, 235, 237, 255),
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = colorMap
}
