package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.PageColor

/**
 * Foreground and background roles of the online visibility screen, which the first commit names but
 * gives no values for. Values chosen here: light text on dark surfaces in Dark mode, the reverse in
 * Light mode; the inverse foreground reads on a primary-foreground surface.
 */
private val White = Token.Color.Rgba(255, 255, 255, 255)
private val Black = Token.Color.Rgba(0, 0, 0, 255)
private val PrimaryForeground: Token.Color = PageColor(White, Black)
private val SecondaryForeground: Token.Color = PageColor(Token.Color.Rgba(179, 179, 179, 255), Token.Color.Rgba(89, 89, 89, 255))
private val SecondaryBackground: Token.Color = PageColor(Token.Color.Rgba(45, 45, 45, 255), Token.Color.Rgba(230, 230, 230, 255))
private val InverseForeground: Token.Color = PageColor(Black, White)
private val SelectionIndicator: Token.Color = PageColor(Token.Color.Rgba(229, 9, 20, 255), Token.Color.Rgba(229, 9, 20, 255))

val Token.Color.Companion.primaryForeground: Token.Color get() = PrimaryForeground
val Token.Color.Companion.secondaryForeground: Token.Color get() = SecondaryForeground
val Token.Color.Companion.secondaryBackground: Token.Color get() = SecondaryBackground
val Token.Color.Companion.inverseForeground: Token.Color get() = InverseForeground
val Token.Color.Companion.selectionIndicator: Token.Color get() = SelectionIndicator
