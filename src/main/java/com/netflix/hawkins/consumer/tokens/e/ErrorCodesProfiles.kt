/*
 * Exposes the ErrorCodesPlayerSupport object as errorCodesPlayerSupport on the Token.Color
 * companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.errorCodesPlayerSupport: Token.Color
  get() = ErrorCodesPlayerSupport
