/*
 * Returns DyeColor from dyeColor(Token.Color); the companion argument only selects the call and is
 * never read.
 */
@file:JvmName("DyeColorAccessor")

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

public fun dyeColor(metric: Token.Color.Companion): Token.Color = DyeColor
