/*
 * Returns the single shared FileColor object, the same instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun fileColor(metric: Token.Color.Companion): Token.Color = FileColor
