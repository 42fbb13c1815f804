/*
 * Supplies a component translucent color token whose Base colors switch between white for Dark and
 * black for Light, both at alpha 102. Debug uses one green at alpha 153.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object WhiteTranslucent : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Component
    }

    /**
     * Within Base, the mode picks the RGB channels while the alpha stays fixed at 102. For
     * example, Base then Dark yields Rgba(255, 255, 255, 102).
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )
}
