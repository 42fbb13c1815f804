/*
 * Adds Token.Color.Close, returning CloseColor imported from the tokens.e package.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.CloseColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.Close: Token.Color
    get() = CloseColor
