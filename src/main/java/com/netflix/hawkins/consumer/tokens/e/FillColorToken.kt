/*
 * Exposes FillColor as a property on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.fillColor: Token.Color
    get() = FillColor
