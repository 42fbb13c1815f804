/*
 * Defines a translucent purple token for the Base theme, identical in dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Purple70Color : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Alpha 179 of 255 is about 70% opacity; only Base is keyed, so other theme lookups return
     * null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(176, 56, 220, 179),
            ColorMode.Light to Token.Color.Rgba(176, 56, 220, 179),
        ),
    )
}
