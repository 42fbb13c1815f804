/*
 * Defines a color token that supplies colors for the Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RemoveContextColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Dark and Light share one value, so mode never changes this token. A lookup for Debug or
     * Eclipse finds no entry.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 208, 187, 255),
            ColorMode.Light to Token.Color.Rgba(255, 208, 187, 255)
        )
    )
}
