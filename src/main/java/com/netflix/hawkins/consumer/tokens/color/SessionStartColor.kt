/*
 * Defines a Base-only color token whose Dark and Light entries are both Rgba(28, 159, 171, 153).
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SessionStartColor : Token.Color {

    init {
        // Tier of this token; not read here
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
    }

    /**
     * Themes other than Base, Debug included, return null from the outer map lookup.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(28, 159, 171, 153),
            ColorMode.Light to Token.Color.Rgba(28, 159, 171, 153),
        ),
    )
}
