/*
 * Defines the brand red color token as a singleton with a single Base theme entry, which is
 * identical for Dark and Light modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object BrandRedColor : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is keyed, so get for Debug or Eclipse returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(229, 9, 20, 10),
                ColorMode.Light to Token.Color.Rgba(229, 9, 20, 10),
            )
        )
}
