/*
 * Supplies a color token whose table holds only the Base theme, mapping both modes to one red at
 * alpha 153.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object eventType :
    Token.Color {

    init {
        // Scope of this token; evaluated but not otherwise used
        val scope = Token.Tier.Foundational
    }

    /**
     * No other theme has a key, so a lookup for Debug or Eclipse returns null from this map.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(229, 9, 20, 153),
            ColorMode.Light to Token.Color.Rgba(229, 9, 20, 153),
        ),
    )


    override fun colors() :
        Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return colors
    }
}
