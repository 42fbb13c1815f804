/*
 * Defines a singleton Token.Color whose colors() returns a fixed table keyed by theme, then by
 * mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("ktlint:standard:filename")
internal object SemanticInverseColor : Token.Color {

    init {
        // The tier is read but not used.
        val tier = Token.Tier.Semantic
    }

    /**
     * Base reverses ComponentForegroundColor, giving Dark 0,0,0,255 and Light 255,255,255,255, and
     * the Debug fourth value is 51 rather than the 153 in the other Debug entries.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 255),
            ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        )
    )

    /**
     * Returns the stored table without copying it.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        metrics
}
