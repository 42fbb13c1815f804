/*
 * Adds Token.Color.Rewind, whose getter hands back RewindColor on every read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.Rewind: Token.Color
    get() = RewindColor
