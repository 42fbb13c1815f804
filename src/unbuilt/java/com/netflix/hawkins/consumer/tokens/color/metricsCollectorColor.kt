package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is keyed. One opaque color serves both appearances, so other themes have no entry.
 */
private object MetricsCollector : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 252, g = 218, b = 186, opacity = 255),
            Appearance.Light to Token.Color.Rgba(r = 252, g = 218, b = 186, opacity = 255),
        ),
    )
}
