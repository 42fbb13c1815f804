/*
 * Gives this token's RGBA value for the Base, Debug and Eclipse themes in each color mode, and
 * builds the map anew on every colors() call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InputBorderColor : Token.Color {
    init {
        // Tier of this token; not otherwise used.
        val tier = Token.Tier.Component
    }

    /**
     * In Dark, Eclipse matches Base with gray 128 at alpha 179, about 70%. In Light, Eclipse
     * raises alpha to 230, about 90%. Debug 15/240/15/153 equals the hex 0x0f/0xf0/0x0f/0x99 used
     * elsewhere.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 179),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 230),
        ),
    )
}
