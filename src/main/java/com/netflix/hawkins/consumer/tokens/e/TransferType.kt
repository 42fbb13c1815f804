/*
 * Gives colors per mode for the Base and Debug themes only. The map is built once at object
 * initialization and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Color token values per theme, split into dark and light sets.
 */
internal object TransferType : Token.Color {
    private val metrics = run {
        val tokenSet = Token.Tier.Component
        // Under Base, Dark and Light take opposite values: (255, 255, 255) for Dark and (0, 0, 0)
        // for Light. Debug keeps one value for both modes.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
