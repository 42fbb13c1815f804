/*
 * Defines a component-level red that changes with color mode. Under Base, Dark is the brighter
 * Rgba(235, 57, 66, 255) and Light is the deeper Rgba(193, 17, 25, 255), both fully opaque. Debug
 * uses translucent green at alpha 153, or 0.6 opacity, in both modes. colors() rebuilds the
 * theme-to-mode map on each call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color; only Base depends on the mode, and a theme that is not a key gives null.
 */
private object ComponentRed : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Component
    }

    /**
     * When retuning the red, edit the Dark and Light literals separately, because they are meant
     * to differ.
     */
    override fun colors() =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 235,
                            green = 57,
                            blue = 66,
                            alpha = 255,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 193,
                            green = 17,
                            blue = 25,
                            alpha = 255,
                        ),
                ),
            Debug to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 15,
                            green = 240,
                            blue = 15,
                            alpha = 153,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 15,
                            green = 240,
                            blue = 15,
                            alpha = 153,
                        ),
                ),
        )
}
