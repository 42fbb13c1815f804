/*
 * Exposes the ErrorCodesStats object as errorCodesStats on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.errorCodesStats: Token.Color
  get() = ErrorCodesStats
