/*
 * Supplies a component-tier gray token whose colors() returns a fixed theme-to-mode map of RGBA
 * values, with keys for Base and Debug only.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentGray40 : Token.Color {
    init {
        val tier = Token.Tier.Component
    }

    /**
     * Base keeps mid-gray 128 and varies alpha out of 255: 102 is 40% in dark mode and 77 is about
     * 30% in light mode, while Debug uses one green for both modes.
     */
    private val colorMap = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 102),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 77),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
    )

    /**
     * Returns the same map on every call; themes other than Base and Debug have no key here.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = colorMap
}
