/*
 * Lets callers reach the ServerDataColor object as Token.Color.serverData through the companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.serverData: Token.Color
    get() = ServerDataColor
