/*
 * Supplies colors per mode for three themes: Base, Debug and Eclipse. The nested map is built once
 * when the object initializes, and colors() returns that same instance each time. A theme outside
 * these three has no key, so a lookup on it gives null.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Color token values per theme, split into dark and light sets.
 */
internal object ButtonIconBorderSupplementalColor : Token.Color {
    private val metrics = run {
        val tokenSet = Token.Tier.Component
        // Base and Eclipse share their first three components and differ in the fourth only for
        // Light (255 against 230). Debug uses one value for both modes.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
                ColorMode.Light to Token.Color.Rgba(128, 128, 128, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
                ColorMode.Light to Token.Color.Rgba(128, 128, 128, 230),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
