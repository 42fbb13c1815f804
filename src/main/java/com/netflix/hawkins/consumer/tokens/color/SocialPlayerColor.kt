/*
 * Returns the FoundationalBrown object regardless of the argument passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun socialPlayerColor(metric: Token.Color.Companion): Token.Color = 
    FoundationalBrown
