package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/** The surface of sheets and cards. */
val Token.Color.Companion.Surface: Token.Color get() = SurfaceColor

/** This colour as a background: the colour itself. */
fun Token.Color.backgroundColor(): Token.Color = this

/**
 * The colour of text and icons drawn over this colour: white over a dark entry, black over a light
 * one, in each theme and mode.
 */
fun Token.Color.foregroundColor(): Token.Color {
    val background = colors()
    return object : Token.Color {
        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
            background.mapValues { (_, modes) -> modes.mapValues { (_, rgba) -> readableOver(rgba) } }
    }
}

private fun readableOver(rgba: Token.Color.Rgba): Token.Color.Rgba {
    val luminance = 0.299 * rgba.red + 0.587 * rgba.green + 0.114 * rgba.blue
    val value = if (luminance < 128) 255 else 0
    return Token.Color.Rgba(value, value, value, 255)
}
