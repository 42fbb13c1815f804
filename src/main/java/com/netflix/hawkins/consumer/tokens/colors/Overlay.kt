/*
 * Returns the shared OverlayColor token from the tokens.color package on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.OverlayColor
import com.netflix.hawkins.consumer.tokens.Token

fun overlay(
    metric: Token.Color.Companion,
): Token.Color = OverlayColor
