/*
 * Defines a component-level color token as a two-level map, keyed first by theme and then by color
 * mode. Base gives opaque black in both modes, and Debug gives a translucent green in both.
 * colors() is an expression body, so each call builds new maps. For example,
 * colors()[Base]?.get(Dark) yields Rgba(0, 0, 0, 255), while a theme that is not a key, such as
 * Eclipse, gives null from the outer lookup.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color whose Dark and Light entries are identical under each theme, so switching
 * mode changes nothing here.
 */
private object ComponentBlack : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Component
    }

    /**
     * Alpha 255 is fully opaque; Debug alpha 153 is 153/255 = 0.6 of full opacity.
     */
    override fun colors() =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 0,
                            green = 0,
                            blue = 0,
                            alpha = 255,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 0,
                            green = 0,
                            blue = 0,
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
