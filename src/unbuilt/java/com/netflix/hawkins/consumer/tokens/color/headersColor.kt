package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * In Base, Dark is opaque but Light is 179 of 255, about 70%. Debug uses one green at 51 for both
 * appearances.
 */
private object Headers : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 153, g = 22, b = 29, opacity = 255),
            Appearance.Light to Token.Color.Rgba(r = 229, g = 9, b = 20, opacity = 179),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 51),
            Appearance.Light to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 51),
        ),
    )
}
