/*
 * Returns the Cache color object for the cache() token on the Color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.cache(): Token.Color = Cache
