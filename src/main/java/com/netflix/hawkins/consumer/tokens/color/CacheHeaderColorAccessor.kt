/*
 * Adds Token.Color.CacheHeader; each read of it returns CacheHeaderColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.CacheHeader: Token.Color
    get() = CacheHeaderColor
