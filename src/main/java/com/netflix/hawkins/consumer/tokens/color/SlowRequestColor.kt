/*
 * Lets callers reach the SlowRequestColor token as Token.Color.slowRequest().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.slowRequest(): Token.Color =
    SlowRequestColor
