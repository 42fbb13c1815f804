package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ServerWhiteMuted : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Component
    }

    /**
     * Unlike WhiteMuted, Light keeps alpha 179/255 ≈ 0.7 like Dark, and Debug uses alpha 153
     * instead of 51.
     */
    override val metrics: Map<HawkinsTheme, Map<Appearance, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(255, 255, 255, 179),
            Appearance.Light to Token.Color.Rgba(0, 0, 0, 179)
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to Token.Color.Rgba(15, 240, 15, 153),
            Appearance.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )
}
