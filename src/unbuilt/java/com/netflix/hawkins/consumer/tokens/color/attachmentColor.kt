package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only the Base theme is keyed. Dark and Light match at opacity 77 of 255, about 30%.
 */
internal object Attachment : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 176, g = 56, b = 220, opacity = 77),
            Appearance.Light to Token.Color.Rgba(r = 176, g = 56, b = 220, opacity = 77),
        ),
    )
}
