package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is keyed, with one value shared by Dark and Light; any other theme looks up as null.
 */
internal object SocialDatabaseColorMetrics : Token.Color {
    override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Metrics>>

    init {
        val foundational = Token.Category.Foundational
        metrics = mapOf(
                HawkinsTheme.Base to mapOf(
                        ColorMode.Dark to Token.Color.Metrics(255, 255, 255, 128),
                        ColorMode.Light to Token.Color.Metrics(255, 255, 255, 128)
                )
        )
    }
}
