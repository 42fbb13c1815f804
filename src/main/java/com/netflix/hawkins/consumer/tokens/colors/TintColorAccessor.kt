/*
 * Returns TintColor, imported from the tokens.color package, from tintColor(Token.Color); the
 * companion argument is never read.
 */
@file:JvmName("TintColorAccessor")

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.TintColor
import com.netflix.hawkins.consumer.tokens.Token

public fun tintColor(metric: Token.Color.Companion): Token.Color = TintColor
