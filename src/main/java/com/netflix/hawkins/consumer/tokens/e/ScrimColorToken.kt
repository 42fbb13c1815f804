/*
 * Adds Token.Color.scrim(), which returns ScrimColor from the color package.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.ScrimColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.scrim(): Token.Color = ScrimColor
