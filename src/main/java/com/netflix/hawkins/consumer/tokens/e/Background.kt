/*
 * Lets callers reach the BackgroundColor object as Token.Color.background through the companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.background: Token.Color
    get() = BackgroundColor
