/*
 * Singleton foundational teal token with a Base-only table that gives both color modes one
 * translucent Rgba.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalTealAlpha70 : Token.Color {
    private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = values

    init {
        // Tier this token belongs to
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
        // Alpha 179 of 255 is about 70% opacity, and the RGB matches FoundationalTealAlpha90, so
        // only alpha differs.
        values = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(28, 159, 171, 179),
                ColorMode.Light to Token.Color.Rgba(28, 159, 171, 179)
            )
        )
    }
}
