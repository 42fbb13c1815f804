package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Also returned by booleanArray(). Only Base is keyed, and it is fully opaque and identical in
 * both appearances.
 */
internal object EnumArray : Token.Color {
    override val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(r = 247, g = 230, b = 223, opacity = 255),
            Appearance.Light to Token.Color.Rgba(r = 247, g = 230, b = 223, opacity = 255),
        ),
    )
}
