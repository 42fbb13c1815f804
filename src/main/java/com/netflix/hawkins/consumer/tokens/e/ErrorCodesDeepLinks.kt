/*
 * Exposes the ErrorCodesGuestMode object as errorCodesGuestMode on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.errorCodesGuestMode: Token.Color
  get() = ErrorCodesGuestMode
