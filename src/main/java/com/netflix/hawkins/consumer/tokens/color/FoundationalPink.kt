/*
 * Defines a foundational pink (211, 49, 122) that has only a Base theme and one value for both
 * modes. Alpha 102 gives 102/255 = 0.4 opacity. Any theme other than Base, Debug included, is not
 * a key, so a lookup gives null.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color whose map is rebuilt on every colors() call.
 */
private object FoundationalPink : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Foundational
    }

    /**
     * Dark and Light repeat the same literal, so changing one alone would make the modes diverge.
     */
    override fun colors() =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 211,
                            green = 49,
                            blue = 122,
                            alpha = 102,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 211,
                            green = 49,
                            blue = 122,
                            alpha = 102,
                        ),
                ),
        )
}
