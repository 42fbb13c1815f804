/*
 * Holds one color token as a map keyed by theme, then by color mode, built once when the object
 * loads; colors() returns that same map on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light

/**
 * Gray at alpha 77 (77/255 ≈ 0.30) in both modes. Debug green uses alpha 51 (0.2), not the 153 of
 * ComponentGray's Debug.
 */
internal object ComponentMuted : Token.Color {
    /**
     * Only Base and Debug are keyed, so a lookup for any other theme gets null from the outer map.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = Token.Tier.Component.run {
        mapOf(
            Base to mapOf(
                Dark to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 77),
                Light to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 77)
            ),
            Debug to mapOf(
                Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51),
                Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51)
            )
        )
    }

    /**
     * Every caller receives this same instance; nothing here rebuilds or changes it.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
