/*
 * Singleton foundational purple token whose table has only a Base theme, with one translucent
 * color for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalPurpleAlpha10 : Token.Color {
    private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = values

    init {
        // Tier this token belongs to
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
        // Alpha 26 of 255 is about 10% opacity, so underlying content shows through almost fully.
        values = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(109, 59, 227, 26),
                ColorMode.Light to Token.Color.Rgba(109, 59, 227, 26)
            )
        )
    }
}
