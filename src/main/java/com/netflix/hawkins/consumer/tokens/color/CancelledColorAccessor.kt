/*
 * Adds Token.Color.Cancelled, whose getter hands back CancelledColor on each read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.Cancelled: Token.Color
    get() = CancelledColor
