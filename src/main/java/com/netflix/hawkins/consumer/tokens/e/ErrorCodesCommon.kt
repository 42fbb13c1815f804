/*
 * Exposes the ErrorCodes object as errorCodes on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.errorCodes: Token.Color
  get() = ErrorCodes
