/*
 * Returns TriggerEventColorToken as a Token.Color, whatever companion argument is passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun triggerEventColor(metric: Token.Color.Companion): Token.Color = TriggerEventColorToken
