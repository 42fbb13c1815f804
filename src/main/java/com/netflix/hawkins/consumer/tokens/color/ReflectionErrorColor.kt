/*
 * Lets callers reach the ReflectionErrorColor token as Token.Color.reflectionError().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.reflectionError(): Token.Color =
    ReflectionErrorColor
