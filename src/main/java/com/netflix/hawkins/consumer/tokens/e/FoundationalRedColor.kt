/*
 * Defines a singleton Token.Color whose colors() returns a table with the Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("ktlint:standard:filename")
internal object FoundationalRedColor : Token.Color {

    init {
        // The tier is read but not used.
        val tier = Token.Tier.Foundational
    }

    /**
     * 193,17,25,255 is used for Dark and Light alike, so callers get the same value whichever mode
     * they pass.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(193, 17, 25, 255),
            ColorMode.Light to Token.Color.Rgba(193, 17, 25, 255)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        metrics
}
