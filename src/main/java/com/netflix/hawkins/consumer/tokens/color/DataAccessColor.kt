/*
 * Returns the DataAccessColorToken object regardless of the argument passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun dataAccessColor(metric: Token.Color.Companion): Token.Color = 
    DataAccessColorToken
