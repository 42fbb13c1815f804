/*
 * Defines a component-level contrast color that, unlike the flat tokens beside it, changes with
 * color mode. Base pairs a near-black gray (35, 35, 35) for Dark with a near-white gray (229, 229,
 * 229) for Light, both opaque. Debug uses a faint green for both modes. colors() rebuilds the
 * theme-to-mode map on every call, and a theme missing from the map gives null.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color; only Base varies by mode, and Debug is the same in Dark and Light.
 */
private object ComponentContrast : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Component
    }

    /**
     * Debug alpha 51 is 51/255 = 0.2 opacity, lighter than the 0.6 Debug alpha that ComponentBlack
     * uses.
     */
    override fun colors() =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 35,
                            green = 35,
                            blue = 35,
                            alpha = 255,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 229,
                            green = 229,
                            blue = 229,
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
                            alpha = 51,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 15,
                            green = 240,
                            blue = 15,
                            alpha = 51,
                        ),
                ),
        )
}
