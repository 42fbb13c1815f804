/*
 * Returns the DefaultOverlayColor singleton as a Token.Color on every call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun defaultOverlayColor(metric: Token.Color.Companion): Token.Color = DefaultOverlayColor
