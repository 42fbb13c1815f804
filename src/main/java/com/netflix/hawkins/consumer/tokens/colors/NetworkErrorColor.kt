/*
 * Defines a color token that supplies colors for the Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object NetworkErrorColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Dark and Light share one value. The map holds no Debug or Eclipse entry, so a lookup for
     * those themes finds nothing.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(29, 82, 157, 255),
            ColorMode.Light to Token.Color.Rgba(29, 82, 157, 255)
        )
    )
}
