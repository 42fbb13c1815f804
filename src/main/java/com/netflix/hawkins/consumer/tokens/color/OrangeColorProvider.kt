/*
 * Returns the OrangeColor singleton, so every call yields the same instance.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun orangeColor(metric: Token.Color.Companion): Token.Color = OrangeColor
