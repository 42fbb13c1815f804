/*
 * Token color with two themes: Base switches between opaque black in dark mode and opaque white in
 * light mode, while Debug uses one translucent value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CompareToColor : Token.Color {
    override fun colors() = run {
        val tokenSet = Token.Tier.Component
        // Only Base and Debug have entries, so looking up any other theme in this map returns
        // null; Debug alpha 0x99 is 153 of 255.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0x0, 0x0, 0x0, 0xFF),
                ColorMode.Light to Token.Color.Rgba(0xFF, 0xFF, 0xFF, 0xFF),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x99),
                ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x99),
            ),
        )
    }
}
