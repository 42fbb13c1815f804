/*
 * Returns HueColor from hueColor(Token.Color); the companion argument only selects the call and is
 * never read.
 */
@file:JvmName("HueColorAccessor")

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

public fun hueColor(metric: Token.Color.Companion): Token.Color = HueColor
