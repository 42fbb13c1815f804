/*
 * Singleton foundational color token whose colors() returns a one-theme table, fully opaque and
 * equal in both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalOrange : Token.Color {
    private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = values

    init {
        // Tier this token belongs to
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
        // Only Base is keyed, so asking this map for Debug through Map.get returns null.
        values = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(239, 119, 68, 255),
                ColorMode.Light to Token.Color.Rgba(239, 119, 68, 255)
            )
        )
    }
}
