/*
 * Defines a color token whose theme-to-mode map is built once on load and returned unchanged by
 * colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object `SocialRelationship` : Token.Color {
    init {
        // Foundational token; evaluated but not stored
        Token.Tier.Foundational
    }

    /**
     * Only Base is present, so looking up Debug or any other theme in this map yields null; Dark
     * and Light share one color.
     */
    private val metrics = mapOf<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>(
        HawkinsTheme.Base to mapOf<ColorMode, Token.Color.Rgba>(
            ColorMode.Dark to Token.Color.Rgba(195, 131, 14, 230),
            ColorMode.Light to Token.Color.Rgba(195, 131, 14, 230),
        ),
    )
    public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics

}
