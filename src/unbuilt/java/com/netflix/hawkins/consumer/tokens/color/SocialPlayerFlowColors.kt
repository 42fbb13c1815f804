package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color for the base and debug themes
 */
internal object SocialPlayerFlowColors : Token.Color {

    private val tokenSet = Token.Tier.Component

    /**
     * Base is opaque white in both appearances. Debug is green at alpha 51, 51/255 = 20% opacity,
     * the same for dark and light.
     */
    private val metrics: Map<HawkinsTheme, Map<Appearance, Token.Color.Rgba>>
        get() = mapOf(
            (
                HawkinsTheme.Base to mapOf(
                    (
                        Appearance.Dark to Token.Color.Rgba(
                            red = 255,
                            green = 255,
                            blue = 255,
                            alpha = 255,
                        )
                        ),
                    (
                        Appearance.Light to Token.Color.Rgba(
                            red = 255,
                            green = 255,
                            blue = 255,
                            alpha = 255,
                        )
                        ),
                )
                ),
            (
                HawkinsTheme.Debug to mapOf(
                    (
                        Appearance.Dark to Token.Color.Rgba(
                            red = 15,
                            green = 240,
                            blue = 15,
                            alpha = 51,
                        )
                        ),
                    (
                        Appearance.Light to Token.Color.Rgba(
                            red = 15,
                            green = 240,
                            blue = 15,
                            alpha = 51,
                        )
                        ),
                )
                ),
        )

    /**
     * Set once on first access to the object. The getter's fresh map is taken only here, so every
     * read returns that same map.
     */
    override val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Token.Color.Rgba>> = metrics
}
