/*
 * Exposes HighlightColor on the Token.Color companion, through a property or a no-argument
 * function, both returning it.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.HighlightColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.highlightColor: Token.Color
    get() = HighlightColor

fun Token.Color.Companion.highlight(): Token.Color = HighlightColor
