/*
 * Returns the ErrorColorToken object regardless of the argument passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun errorColor(metric: Token.Color.Companion): Token.Color = 
    ErrorColorToken
