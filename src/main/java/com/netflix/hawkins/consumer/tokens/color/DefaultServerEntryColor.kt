/*
 * Returns the DefaultServerEntryColorToken object regardless of the argument passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun defaultServerEntryColor(metric: Token.Color.Companion): Token.Color = 
    DefaultServerEntryColorToken
