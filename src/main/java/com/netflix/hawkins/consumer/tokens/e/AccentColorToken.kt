/*
 * Lets callers reach AccentColor from the Token.Color companion, by property or by call alike.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.AccentColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.accentColor: Token.Color
    get() = AccentColor

fun Token.Color.Companion.accent(): Token.Color = AccentColor
