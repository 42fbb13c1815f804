package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Also returned by json(). Only Base is keyed, with one opaque color for both appearances.
 */
internal object JsonArray : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 219, g = 91, b = 36, opacity = 255),
            Appearance.Light to Token.Color.Rgba(r = 219, g = 91, b = 36, opacity = 255),
        ),
    )
}
