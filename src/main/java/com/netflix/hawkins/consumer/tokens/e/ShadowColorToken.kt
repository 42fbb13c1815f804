/*
 * Exposes ShadowColor on the Token.Color companion as both a property and a function, returning
 * the same object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.ShadowColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.shadowColor: Token.Color
    get() = ShadowColor

fun Token.Color.Companion.shadow(): Token.Color = ShadowColor
