/*
 * Returns ToneColor from toneColor(Token.Color); the companion argument only selects the call and
 * is never read.
 */
@file:JvmName("ToneColorAccessor")

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

public fun toneColor(metric: Token.Color.Companion): Token.Color = ToneColor
