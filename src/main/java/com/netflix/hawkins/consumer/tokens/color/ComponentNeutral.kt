/*
 * Defines a component-level neutral gray that is the same in Dark and Light: Rgba(128, 128, 128,
 * 102) under Base, or 0.4 opacity. Debug swaps in translucent green for both modes. The Base value
 * equals ComponentGray's Light entry, but the two are separate literals, so editing one leaves the
 * other unchanged. colors() rebuilds the map on each call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color; since modes do not differ, only the theme decides the result.
 */
private object ComponentNeutral : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Component
    }

    /**
     * Debug alpha 153 is 0.6 opacity; a theme missing from the outer map, such as Eclipse, gives
     * null.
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
                            alpha = 102,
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
