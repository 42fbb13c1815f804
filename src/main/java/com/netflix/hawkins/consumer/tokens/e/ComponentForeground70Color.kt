/*
 * Defines a singleton Token.Color whose colors() returns a fixed table keyed by theme, then by
 * color mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("ktlint:standard:filename")
internal object ComponentForeground70Color : Token.Color {

    init {
        // The tier is read but not used.
        val tier = Token.Tier.Component
    }

    /**
     * Matches ComponentForeground50Color except that the Base fourth value is 179 rather than 128,
     * and the Debug entries are identical.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 179)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )

    /**
     * Returns the stored map itself rather than building a new one.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        metrics
}
