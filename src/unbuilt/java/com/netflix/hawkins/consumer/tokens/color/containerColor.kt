package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * In Base, Dark and Light use different colors, both opaque at 255. Debug uses one green at 153 of
 * 255, about 60%, for both.
 */
private object Container : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 235, g = 57, b = 66, opacity = 255),
            Appearance.Light to Token.Color.Rgba(r = 193, g = 17, b = 25, opacity = 255),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 153),
            Appearance.Light to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 153),
        ),
    )
}
