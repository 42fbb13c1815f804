/*
 * Defines a foundational orange (219, 91, 36) that has only a Base theme, with an identical value
 * in both color modes. Any other theme, Debug included, is absent from the outer map, so looking
 * it up gives null rather than falling back to Base.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color; colors() builds its one-theme map again on each call.
 */
private object FoundationalOrange : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Foundational
    }

    /**
     * Dark and Light hold separate but equal Rgba literals, including the alpha, so keep them in
     * step when editing.
     */
    override fun colors() =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 219,
                            green = 91,
                            blue = 36,
                            alpha = 0,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 219,
                            green = 91,
                            blue = 36,
                            alpha = 0,
                        ),
                ),
        )
}
