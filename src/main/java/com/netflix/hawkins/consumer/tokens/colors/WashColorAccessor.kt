/*
 * Returns WashColor from washColor(Token.Color); the companion argument only selects the call and
 * is never read.
 */
@file:JvmName("WashColorAccessor")

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

public fun washColor(metric: Token.Color.Companion): Token.Color = WashColor
