/*
 * Returns the DiskCacheColorToken object regardless of the argument passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun diskCacheColor(metric: Token.Color.Companion): Token.Color = 
    DiskCacheColorToken
