/*
 * Defines a singleton Token.Color whose colors() returns a fixed table keyed by theme, then by
 * color mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("ktlint:standard:filename")
internal object SemanticGreenColor : Token.Color {

    init {
        // The tier is read but not used.
        val tier = Token.Tier.Semantic
    }

    /**
     * Unlike the foundational tokens, whose value does not depend on mode, Base picks 43,184,113
     * for Dark and 12,136,73 for Light, and Debug uses 15,240,15,153 for both.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(43, 184, 113, 255),
            ColorMode.Light to Token.Color.Rgba(12, 136, 73, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )

    /**
     * Returns the same map instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        metrics
}
