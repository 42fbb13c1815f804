/*
 * Exposes the Cached color object as the body() token on the Color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.body(): Token.Color = Cached
