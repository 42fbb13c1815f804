/*
 * Returns the shared PrintColor object, the same instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun printColor(metric: Token.Color.Companion): Token.Color = PrintColor
