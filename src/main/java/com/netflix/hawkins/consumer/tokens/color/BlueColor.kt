/*
 * Defines a blue color token as a singleton. Its colors() returns a two-level table, keyed by
 * theme and then by color mode, for the Base and Debug themes only.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object BlueColor : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * A new map is built on every call. A theme with no key, such as Eclipse, makes get return
     * null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(64, 97, 231, 255),
                ColorMode.Light to Token.Color.Rgba(64, 97, 231, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
            )
        )
}
