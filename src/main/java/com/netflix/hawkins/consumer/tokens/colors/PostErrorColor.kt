/*
 * Defines a color token that supplies colors for the Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PostErrorColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Both modes get 0 in the first three channels and 255 in the fourth. No Debug or Eclipse
     * entry exists here.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 255),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255)
        )
    )
}
