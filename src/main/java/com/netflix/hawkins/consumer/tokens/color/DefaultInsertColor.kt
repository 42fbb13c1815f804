/*
 * Returns the DefaultInsertColorToken object regardless of the argument passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun defaultInsertColor(metric: Token.Color.Companion): Token.Color = 
    DefaultInsertColorToken
