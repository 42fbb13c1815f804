/*
 * Adds Token.Color.disabled(), which returns DisabledColor from the color package.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.DisabledColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.disabled(): Token.Color = DisabledColor
