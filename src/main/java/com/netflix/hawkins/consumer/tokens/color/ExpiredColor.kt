/*
 * Lets callers reach the ExpiredColor token as Token.Color.expired().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.expired(): Token.Color =
    ExpiredColor
