package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * A single Base entry with the same value in both modes; Debug and every other theme look up as
 * null.
 */
internal object PresenceColorMetrics : Token.Color {
    override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Metrics>>

    init {
        val foundational = Token.Category.Foundational
        metrics = mapOf(
                HawkinsTheme.Base to mapOf(
                        ColorMode.Dark to Token.Color.Metrics(109, 59, 227, 51),
                        ColorMode.Light to Token.Color.Metrics(109, 59, 227, 51)
                )
        )
    }
}
