/*
 * Defines a foundational teal (28, 159, 171) that has only a Base theme and one value for both
 * modes. Alpha 77 works out to 77/255, about 0.3 opacity. Debug and every other theme are missing,
 * so colors()[Debug] yields null instead of the Base entry.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color whose map is created anew on every colors() call.
 */
private object FoundationalTeal : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Foundational
    }

    /**
     * Both mode entries hold equal literals, so change them together to keep the modes matching.
     */
    override fun colors() =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 28,
                            green = 159,
                            blue = 171,
                            alpha = 77,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 28,
                            green = 159,
                            blue = 171,
                            alpha = 77,
                        ),
                ),
        )
}
