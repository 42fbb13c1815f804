/*
 * Defines a component color token as a singleton whose colors() maps each theme to a Dark and a
 * Light color, plus a companion property that returns GameConfigurationApiColor.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GameConfigurationApi : Token.Color {
    init {
        // Tier of this token; not otherwise used.
        val tier = Token.Tier.Component
    }

    /**
     * Base uses one opaque color for both modes; Debug uses alpha 51 of 255, about 20% opacity.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(229, 9, 20, 255),
            ColorMode.Light to Token.Color.Rgba(229, 9, 20, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
    )
}

public val Token.Color.Companion.gameConfigurationApi: Token.Color
    get() = GameConfigurationApiColor
