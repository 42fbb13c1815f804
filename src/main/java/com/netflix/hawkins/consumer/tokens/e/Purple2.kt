/*
 * Lets callers reach the Purple2Color object defined beside it as Token.Color.purple2 through the
 * companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.purple2: Token.Color
    get() = Purple2Color
