package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * In Base, Dark is white and Light is black, both at 102 of 255, about 40%. Debug uses one green
 * at 153.
 */
private object Marker : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 255, g = 255, b = 255, opacity = 102),
            Appearance.Light to Token.Color.Rgba(r = 0, g = 0, b = 0, opacity = 102),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 153),
            Appearance.Light to Token.Color.Rgba(r = 15, g = 240, b = 15, opacity = 153),
        ),
    )
}
