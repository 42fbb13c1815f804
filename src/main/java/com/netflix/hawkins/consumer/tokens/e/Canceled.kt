/*
 * Lets callers reach the CanceledColor object as Token.Color.canceled through the companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.canceled: Token.Color
    get() = CanceledColor
