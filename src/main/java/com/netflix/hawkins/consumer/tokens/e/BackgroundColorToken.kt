/*
 * Adds Token.Color.background(), which always returns the BackgroundColor token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.background(): Token.Color = BackgroundColor
