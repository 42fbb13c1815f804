/*
 * Maps each theme, then each color mode, to this token's RGBA value, and has entries only for Base
 * and Debug.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

internal object ButtonForegroundSupplementalColor : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Component
    }

    /**
     * Each call builds a new but equal map. Base is opaque white in Dark and opaque black in
     * Light, and the Debug alpha 0x99 is 153 of 255.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0xff, 0xff, 0xff, 0xff),
            Light to Token.Color.Rgba(0x00, 0x00, 0x00, 0xff)
        ),
        Debug to mapOf(
            Dark to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99),
            Light to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99)
        )
    )
}
