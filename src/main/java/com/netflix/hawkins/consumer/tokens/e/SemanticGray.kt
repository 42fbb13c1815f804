/*
 * Supplies the semantic-tier gray. Under Base it uses mid gray (128, 128, 128) at alpha 102 in
 * Dark and 179 in Light, and under Debug it uses a translucent green for both modes; colors()
 * returns this table.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light

internal object SemanticGray : Token.Color {
    /**
     * These Base values match ComponentScrim's Base rows, but this table has no Eclipse key, so an
     * Eclipse lookup returns null.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = Token.Tier.Semantic.run {
        mapOf(
            Base to mapOf(
                Dark to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 102),
                Light to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 179)
            ),
            Debug to mapOf(
                Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
                Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153)
            )
        )
    }

    /**
     * Returns the map built at initialization.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
