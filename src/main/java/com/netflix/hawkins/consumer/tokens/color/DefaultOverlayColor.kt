/*
 * Defines the default overlay color token as a singleton. It maps the Base and Debug themes to
 * per-mode Rgba values, and each theme uses one value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DefaultOverlayColor : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Base gives Rgba(0, 0, 0, 0) in both Dark and Light, and the map is rebuilt on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 0),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 0),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
            )
        )
}
