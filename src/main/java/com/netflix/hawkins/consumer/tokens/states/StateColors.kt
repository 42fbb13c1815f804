package com.netflix.hawkins.consumer.tokens.states

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/** A colour in its enabled state: the colour itself. */
object EnabledColor {
    fun of(color: Token.Color): Token.Color = color
}

/** A colour in its disabled state: the colour at 38% of its opacity in each theme and mode. */
object DisabledColor {
    fun of(color: Token.Color): Token.Color {
        val colors = color.colors()
        return object : Token.Color {
            override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
                colors.mapValues { (_, modes) -> modes.mapValues { (_, rgba) -> rgba.copy(alpha = rgba.alpha * 38 / 100) } }
        }
    }
}
