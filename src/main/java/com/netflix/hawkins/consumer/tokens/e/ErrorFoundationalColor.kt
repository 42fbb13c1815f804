/*
 * Singleton Token.Color whose colors() returns a theme-to-mode-to-Rgba map holding one translucent
 * value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ErrorFoundationalColor : Token.Color {
    init {
        // Tier this color token belongs to.
        val tier = Token.Tier.Foundational
    }

    /**
     * Only the Base theme is keyed, so a Debug lookup gets null from Map.get; both modes share one
     * value.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(211, 49, 122, 77),
            ColorMode.Light to Token.Color.Rgba(211, 49, 122, 77),
        ),
    )

    override fun colors() = metrics
}
