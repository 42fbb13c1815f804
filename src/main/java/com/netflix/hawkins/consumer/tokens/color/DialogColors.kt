package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Colours of the SDK's dialog cards and image placeholders, named as their screens look them up
 * (the moderation screen, RemoteImage). Values chosen here: light text on a dark card in Dark mode,
 * the reverse in Light mode.
 */
private class DialogColor(dark: Token.Color.Rgba, light: Token.Color.Rgba) : Token.Color {
    private val colors = mapOf(HawkinsTheme.Base to mapOf(ColorMode.Dark to dark, ColorMode.Light to light))

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}

private val TitleText: Token.Color = DialogColor(Token.Color.Rgba(255, 255, 255, 255), Token.Color.Rgba(0, 0, 0, 255))
private val BodyText: Token.Color = DialogColor(Token.Color.Rgba(179, 179, 179, 255), Token.Color.Rgba(64, 64, 64, 255))
private val DialogBackground: Token.Color = DialogColor(Token.Color.Rgba(35, 35, 35, 255), Token.Color.Rgba(242, 242, 242, 255))
private val PlaceholderTextColor: Token.Color = DialogColor(Token.Color.Rgba(0, 200, 0, 255), Token.Color.Rgba(0, 120, 0, 255))

fun Token.Color.Companion.titleText(): Token.Color = TitleText

fun Token.Color.Companion.bodyText(): Token.Color = BodyText

fun Token.Color.Companion.dialogBackground(): Token.Color = DialogBackground

val Token.Color.Companion.PlaceholderText: Token.Color get() = PlaceholderTextColor
