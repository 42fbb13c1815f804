/*
 * Defines a semantic-tier neutral gray that does not vary by mode: Rgba(128, 128, 128, 102) under
 * Base, or 0.4 opacity. Debug replaces it with green at alpha 51, which is 0.2 opacity. The Base
 * value matches ComponentNeutral, but its Debug alpha is 51 against that token's 153, so the two
 * differ only under Debug. colors() builds new maps on each call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color; looking up a theme other than Base or Debug gives null.
 */
private object SemanticNeutral : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Semantic
    }

    /**
     * Example: colors()[Debug]?.get(Light) yields Rgba(15, 240, 15, 51), the same as for Dark.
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
