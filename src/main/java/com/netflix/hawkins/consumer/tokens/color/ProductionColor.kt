/*
 * Lets callers reach the ProductionColor token as Token.Color.production().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.production(): Token.Color =
    ProductionColor
