package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Base Dark repeats BrightRedColor's values as separate literals, so editing one leaves the other
 * unchanged.
 */
internal object ComponentRedColor : Token.Color {
    private val tokenSet = Token.Tier.Component

    /**
     * Light differs from Dark under Base. Debug uses green at alpha 153 of 255, 60% opacity.
     */
    override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(235, 57, 66, 255),
            ColorScheme.Light to Token.Color.Rgba(193, 17, 25, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorScheme.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )
}
