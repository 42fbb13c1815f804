/*
 * Defines a color token as a fixed theme-to-mode map built once when the object loads. colors()
 * returns that same map on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object `SocialRemoveFriendEnd` : Token.Color {
    init {
        // Component-level token; evaluated but not stored
        Token.Tier.Component
    }

    /**
     * Base uses white in Dark and black in Light, both at alpha 102, and Debug uses green at alpha
     * 153. Every entry matches SocialRemoveFriendStart value for value.
     */
    private val metrics = mapOf<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>(
        HawkinsTheme.Base to mapOf<ColorMode, Token.Color.Rgba>(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf<ColorMode, Token.Color.Rgba>(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )
    public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics

}
