/*
 * Defines a component-level color with three themes, the only one here keyed by Eclipse as well as
 * Base and Debug. Under Base, Dark is a dark gray (22, 22, 22) at alpha 128, about 0.5 opacity,
 * and Light is mid-gray 128 at alpha 51, or 0.2. Eclipse keeps that same Light value but sets Dark
 * to black at alpha 77, about 0.3. Debug is faint green at 0.2 in both modes. colors() builds the
 * nested maps fresh on each call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Singleton Token.Color; Light resolves to the same Rgba under Base and Eclipse, so only Dark
 * tells those themes apart.
 */
private object ComponentVariants : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Component
    }

    /**
     * Example: colors()[Eclipse]?.get(Dark) gives Rgba(0, 0, 0, 77), whereas
     * colors()[Base]?.get(Dark) gives Rgba(22, 22, 22, 128).
     */
    override fun colors() =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 22,
                            green = 22,
                            blue = 22,
                            alpha = 128,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 128,
                            green = 128,
                            blue = 128,
                            alpha = 51,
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
            Eclipse to
                mapOf(
                    Dark to
                        Token.Color.Rgba(
                            red = 0,
                            green = 0,
                            blue = 0,
                            alpha = 77,
                        ),
                    Light to
                        Token.Color.Rgba(
                            red = 128,
                            green = 128,
                            blue = 128,
                            alpha = 51,
                        ),
                ),
        )
}
