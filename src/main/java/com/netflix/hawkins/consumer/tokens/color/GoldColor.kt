/*
 * Defines the gold color token as a singleton with one Base theme entry, using the same Rgba for
 * Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GoldColor : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Themes other than Base have no key, so get returns null for them.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(216, 157, 49, 255),
                ColorMode.Light to Token.Color.Rgba(216, 157, 49, 255),
            )
        )
}
