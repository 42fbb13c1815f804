/*
 * Exposes the WiredConnection object as wiredConnection on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.wiredConnection: Token.Color
  get() = WiredConnection
