/*
 * Adds Token.Color.divider(), which returns DividerColor from the color package.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.DividerColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.divider(): Token.Color = DividerColor
