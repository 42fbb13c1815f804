package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.ErrorColor
import com.netflix.hawkins.consumer.tokens.color.backgroundColorToken

/*
 * The colours of a pill button drawn by hand (the discovery profile gate's confirm-and-play). The tree
 * holds no button colour token: the pill is the plain content colour, its label the page surface.
 */
val Token.Color.Companion.buttonBackground: Token.Color get() = Token.Color.Default
val Token.Color.Companion.buttonForeground: Token.Color get() = backgroundColorToken(Token.Color.Default)

/** The tint of the icon an image shows when it fails to load. */
val Token.Color.Companion.errorIconTint: Token.Color get() = ErrorColor
