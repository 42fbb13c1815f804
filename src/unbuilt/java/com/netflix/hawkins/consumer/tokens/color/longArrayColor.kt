package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is keyed. Dark and Light share one opaque color, so other themes have no entry.
 */
private object LongArray : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 247, g = 151, b = 110, opacity = 255),
            Appearance.Light to Token.Color.Rgba(r = 247, g = 151, b = 110, opacity = 255),
        ),
    )
}
