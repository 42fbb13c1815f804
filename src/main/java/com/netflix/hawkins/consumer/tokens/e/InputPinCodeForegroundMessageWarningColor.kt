/*
 * Gives this token's RGBA value for Base and Debug in each color mode, using directly imported
 * theme and mode names, and builds a new map on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

internal object InputPinCodeForegroundMessageWarningColor : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Component
    }

    /**
     * Base Dark is opaque 0xd8/0x9d/0x31 (216/157/49), and Base Light is the lower 0x9f/0x6c/0x0f
     * (159/108/15). Debug alpha 0x99 is 153.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0xd8, 0x9d, 0x31, 0xff),
            Light to Token.Color.Rgba(0x9f, 0x6c, 0x0f, 0xff)
        ),
        Debug to mapOf(
            Dark to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99),
            Light to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99)
        )
    )
}
