/*
 * Defines a foundational blue (33, 114, 227) that has only a Base theme, with the same value in
 * Dark and Light. Alpha 179 works out to 179/255, about 0.7 opacity. Because Debug is not a key,
 * colors()[Debug] gives null, so callers must handle a missing theme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color whose single theme entry is new on every colors() call.
 */
private object FoundationalBlue : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Foundational
    }

    /**
     * Both mode entries must be changed together to keep Dark and Light alike.
     */
    override fun colors() =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 33,
                            green = 114,
                            blue = 227,
                            alpha = 179,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 33,
                            green = 114,
                            blue = 227,
                            alpha = 179,
                        ),
                ),
        )
}
