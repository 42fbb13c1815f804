/*
 * Defines a singleton Token.Color whose colors() returns a fixed table that covers the Base theme
 * only.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("ktlint:standard:filename")
internal object FoundationalTranslucentGrayColor : Token.Color {

    init {
        // The tier is read but not used.
        val tier = Token.Tier.Foundational
    }

    /**
     * Dark and Light share 128,128,128,153, which has the same fourth value as most of the Debug
     * entries in the other files, and there is no Debug key here.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 153),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 153)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        metrics
}
