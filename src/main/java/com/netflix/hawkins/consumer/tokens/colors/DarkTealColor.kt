/*
 * Defines an opaque color token for the Base theme only, giving dark and light modes the same
 * value.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DarkTealColor : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Rebuilt on every call, so cache the result if read often; alpha 255 means fully opaque.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(23, 82, 87, 255),
            ColorMode.Light to Token.Color.Rgba(23, 82, 87, 255),
        ),
    )
}
