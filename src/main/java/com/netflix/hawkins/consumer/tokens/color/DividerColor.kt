/*
 * Defines the divider color token as a singleton whose colors() covers Base, Debug and Eclipse.
 * Dark and Light differ in Base and Eclipse but match in Debug.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DividerColor : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Lookup goes by theme first, then by mode. For example, Eclipse then Light gives Rgba(128,
     * 128, 128, 230), while Base then Light gives the same RGB with 179 as the fourth component.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
                ColorMode.Light to Token.Color.Rgba(128, 128, 128, 179),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
                ColorMode.Light to Token.Color.Rgba(128, 128, 128, 230),
            )
        )
}
