/*
 * Defines a singleton Token.Color whose colors() returns a fixed table with an entry for the Base
 * theme only.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("ktlint:standard:filename")
internal object FoundationalBrownColor : Token.Color {

    init {
        // The tier is read but not used.
        val tier = Token.Tier.Foundational
    }

    /**
     * Dark and Light share 70,37,22,255, so the mode does not change the result, and there is no
     * Debug key.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(70, 37, 22, 255),
            ColorMode.Light to Token.Color.Rgba(70, 37, 22, 255)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        metrics
}
