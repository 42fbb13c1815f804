/*
 * Defines a singleton color token whose table maps each theme to one Rgba per color mode, and
 * colors() hands back that table, built once in init.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentContrastAlpha40 : Token.Color {
    private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    override fun colors() = values

    init {
        // Tier this token belongs to
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Component
        // Base flips from white to black between Dark and Light at alpha 102, which is 102/255 =
        // 40% opacity, while Debug uses one value for both modes.
        values = mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
            )
        )
    }
}
