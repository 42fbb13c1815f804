/*
 * Lets callers reach the ClearColor object as Token.Color.clear through the companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.clear: Token.Color
    get() = ClearColor
