/*
 * Supplies the component-tier white: opaque white (255, 255, 255, 255) in both modes under Base,
 * so unlike ComponentContrast it does not change with the mode. Debug maps both modes to green at
 * alpha 153.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light

internal object ComponentWhite : Token.Color {
    /**
     * Only Base and Debug are keys; the table is built once, when the object is first initialized.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = Token.Tier.Component.run {
        mapOf(
            Base to mapOf(
                Dark to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 255),
                Light to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 255)
            ),
            Debug to mapOf(
                Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
                Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153)
            )
        )
    }

    /**
     * Returns the stored map, the same instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
