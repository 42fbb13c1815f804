/*
 * Gives gray 128 at alpha 102, which is 40% of 255, for Base in both modes, plus a Debug green at
 * alpha 153. There is no Eclipse entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InputBorderDisabledColor : Token.Color {
    init {
        // Tier of this token; not otherwise used.
        val tier = Token.Tier.Component
    }

    /**
     * Each call builds a new map with the same values that InputPhoneNumberBorderDisabledColor
     * holds. The two are separate objects, so editing one leaves the other unchanged.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 102),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )
}
