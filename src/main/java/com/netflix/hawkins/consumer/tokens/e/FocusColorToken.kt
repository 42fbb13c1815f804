/*
 * Adds Token.Color.focus(), which returns FocusColor from the colors package.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.colors.FocusColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.focus(): Token.Color = FocusColor
