/*
 * Supplies the component-tier subtle color. Its Base rows equal ComponentSecondary's (white or
 * black at alpha 179), but its Debug green has alpha 51 of 255, about 20%, so the two tokens
 * differ only under Debug.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light

internal object ComponentSubtle : Token.Color {
    /**
     * The table is fixed at initialization; themes other than Base and Debug are absent and return
     * null from the map.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = Token.Tier.Component.run {
        mapOf(
            Base to mapOf(
                Dark to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 179),
                Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 179)
            ),
            Debug to mapOf(
                Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51),
                Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51)
            )
        )
    }

    /**
     * Returns the stored map without copying it.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
