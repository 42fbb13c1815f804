/*
 * Supplies the component-tier contrast color as a fixed table keyed first by theme, then by color
 * mode, which callers read through colors(). Base pairs opaque white for Dark with opaque black
 * for Light, while Debug gives both modes the same translucent green.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light

internal object ComponentContrast : Token.Color {
    /**
     * Built once when the object is first initialized; only Base and Debug are keys, so a map
     * lookup for any other theme returns null.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = Token.Tier.Component.run {
        mapOf(
            Base to mapOf(
                Dark to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 255),
                Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 255)
            ),
            Debug to mapOf(
                Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
                Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
