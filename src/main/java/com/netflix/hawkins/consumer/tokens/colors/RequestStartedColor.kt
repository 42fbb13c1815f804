/*
 * Defines a color token that supplies colors for the Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RequestStartedColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * The first three channels match SuccessColor (33, 114, 227), but the fourth is 102 rather
     * than 255. Both modes share this value.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(33, 114, 227, 102),
            ColorMode.Light to Token.Color.Rgba(33, 114, 227, 102)
        )
    )
}
