package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only the Base theme is keyed. Both appearances share one color at 26 of 255, about 10%.
 */
private object Context : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 28, g = 159, b = 171, opacity = 26),
            Appearance.Light to Token.Color.Rgba(r = 28, g = 159, b = 171, opacity = 26),
        ),
    )
}
