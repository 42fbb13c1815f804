/*
 * Returns the ScrimColor singleton, so every call yields the same instance.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun scrimColor(metric: Token.Color.Companion): Token.Color = ScrimColor
