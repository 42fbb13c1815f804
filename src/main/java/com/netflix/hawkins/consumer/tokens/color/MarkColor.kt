/*
 * Lets callers reach the MarkColor token as Token.Color.mark().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.mark(): Token.Color =
    MarkColor
