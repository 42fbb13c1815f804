/*
 * Returns InkColor from inkColor(Token.Color); the companion argument only selects the call and is
 * never read.
 */
@file:JvmName("InkColorAccessor")

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

public fun inkColor(metric: Token.Color.Companion): Token.Color = InkColor
