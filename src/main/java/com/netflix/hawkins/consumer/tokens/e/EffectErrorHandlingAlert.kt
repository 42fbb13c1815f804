/*
 * Exposes the ClcsError object as clcsError on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.clcsError: Token.Color
  get() = ClcsError
