/*
 * Defines a component-level mid-gray whose RGB stays at 128, 128, 128 in both modes while its
 * opacity changes. Base Dark alpha 51 gives 51/255 = 0.2 opacity, and Base Light alpha 102 gives
 * 0.4, so Light draws the same gray twice as strong. Debug shows translucent green in both modes.
 * colors() builds new maps on each call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color; a lookup under a theme outside Base and Debug returns null.
 */
private object ComponentGray : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Component
    }

    /**
     * Debug alpha 153 works out to 153/255 = 0.6 opacity.
     */
    override fun colors() =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 128,
                            green = 128,
                            blue = 128,
                            alpha = 51,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 128,
                            green = 128,
                            blue = 128,
                            alpha = 102,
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
