/*
 * Lets callers reach the CompareColor object as Token.Color.compare through the companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.compare: Token.Color
    get() = CompareColor
