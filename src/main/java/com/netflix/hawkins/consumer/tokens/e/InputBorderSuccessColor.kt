/*
 * Gives this token's RGBA value for Base and Debug in each color mode, and builds a new map on
 * every colors() call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InputBorderSuccessColor : Token.Color {
    init {
        // Tier of this token; not otherwise used.
        val tier = Token.Tier.Component
    }

    /**
     * Base is opaque 43/184/113 in Dark and the lower 12/136/73 in Light.
     * InputForegroundMessageSuccessColor repeats these values in its own map, so changing one does
     * not change the other.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(43, 184, 113, 255),
            ColorMode.Light to Token.Color.Rgba(12, 136, 73, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )
}
