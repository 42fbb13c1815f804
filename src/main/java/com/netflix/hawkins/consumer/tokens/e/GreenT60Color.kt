/*
 * Returns green 10/163/86 at alpha 153, 60% of 255, for the Base theme in both color modes. No
 * other theme has an entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GreenT60Color : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    /**
     * Built once when the object initializes. Dark and Light hold equal values, so under Base the
     * mode never changes the result.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorMode.Dark to Token.Color.Rgba(10, 163, 86, 153),
            // Base - Light
            ColorMode.Light to Token.Color.Rgba(10, 163, 86, 153)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
