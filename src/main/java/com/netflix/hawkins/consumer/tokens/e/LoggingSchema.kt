/*
 * Maps foregroundSystemError on the Token.Color companion to the MaturityLevel token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.foregroundSystemError: Token.Color
  get() = MaturityLevel
