/*
 * Returns the TimingColorToken object regardless of the argument passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun timingColor(metric: Token.Color.Companion): Token.Color = 
    TimingColorToken
