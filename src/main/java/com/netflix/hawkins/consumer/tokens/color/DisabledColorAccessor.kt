/*
 * Adds Token.Color.Disabled, whose getter returns DisabledColor on every read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.Disabled: Token.Color
    get() = DisabledColor
