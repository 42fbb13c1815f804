/*
 * Defines the inverse overlay color token as a singleton. It maps the Base and Debug themes to an
 * Rgba value for each color mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InverseOverlayColor : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * In Base, Dark uses white and Light uses black, both with 102 as the fourth component. Debug
     * uses one value for both modes.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
            )
        )
}
