/*
 * Lets callers reach the EventColor token as Token.Color.event().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.event(): Token.Color =
    EventColor
