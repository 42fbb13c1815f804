/*
 * Returns GlazeColor from glazeColor(Token.Color); the companion argument only selects the call
 * and is never read.
 */
@file:JvmName("GlazeColorAccessor")

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

public fun glazeColor(metric: Token.Color.Companion): Token.Color = GlazeColor
