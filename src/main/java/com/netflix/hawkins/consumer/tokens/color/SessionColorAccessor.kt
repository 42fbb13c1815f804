/*
 * Adds Token.Color.Session; each read of it returns SessionColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.Session: Token.Color
    get() = SessionColor
