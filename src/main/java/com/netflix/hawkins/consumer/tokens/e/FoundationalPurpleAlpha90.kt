/*
 * Singleton foundational token with the same purple RGB as FoundationalPurpleAlpha10 but a far
 * higher alpha, for the Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalPurpleAlpha90 : Token.Color {
    private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = values

    init {
        // Tier this token belongs to
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
        // Alpha 230 of 255 is about 90% opacity, and Dark and Light resolve to the same Rgba.
        values = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(109, 59, 227, 230),
                ColorMode.Light to Token.Color.Rgba(109, 59, 227, 230)
            )
        )
    }
}
