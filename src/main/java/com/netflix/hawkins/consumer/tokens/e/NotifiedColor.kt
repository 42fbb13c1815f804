/*
 * Returns the NotifiedColor object imported from the tokens.color package.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.NotifiedColor
import com.netflix.hawkins.consumer.tokens.Token

fun notifiedColor(metric: Token.Color.Companion): Token.Color = NotifiedColor
