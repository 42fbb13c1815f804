package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Light is fully transparent, at opacity 0, in both Base and Eclipse. Debug uses one green for
 * both appearances at 51 of 255, about 20%.
 */
private object CacheHeaders : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 22, g = 22, b = 22, opacity = 102),
            Appearance.Light to Token.Color.Rgba(r = 0, g = 0, b = 0, opacity = 0),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 51),
            Appearance.Light to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 0, g = 0, b = 0, opacity = 51),
            Appearance.Light to Token.Color.Rgba(r = 0, g = 0, b = 0, opacity = 0),
        ),
    )
}
