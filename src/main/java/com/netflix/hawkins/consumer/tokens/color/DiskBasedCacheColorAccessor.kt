/*
 * Adds Token.Color.DiskBasedCache; its getter returns DiskBasedCacheColor on each read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.DiskBasedCache: Token.Color
    get() = DiskBasedCacheColor
