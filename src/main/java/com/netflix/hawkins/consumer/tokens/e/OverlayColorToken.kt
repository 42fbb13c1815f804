/*
 * Exposes OverlayColor from the Token.Color companion both as a property and as a function, each
 * yielding that same object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.OverlayColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.overlayColor: Token.Color
    get() = OverlayColor

fun Token.Color.Companion.overlay(): Token.Color = OverlayColor
