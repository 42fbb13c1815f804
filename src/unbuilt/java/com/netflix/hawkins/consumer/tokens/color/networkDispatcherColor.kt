package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is keyed. Dark and Light share one fully opaque color at 255.
 */
private object NetworkDispatcher : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 29, g = 99, b = 196, opacity = 255),
            Appearance.Light to Token.Color.Rgba(r = 29, g = 99, b = 196, opacity = 255),
        ),
    )
}
