package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Base is opaque and the same for Dark and Light. Debug uses one green at 153 of 255, about 60%,
 * for both.
 */
private object JsonSerializer : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 229, g = 9, b = 20, opacity = 255),
            Appearance.Light to Token.Color.Rgba(r = 229, g = 9, b = 20, opacity = 255),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 153),
            Appearance.Light to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 153),
        ),
    )
}
