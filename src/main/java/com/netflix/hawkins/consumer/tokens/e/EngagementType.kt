/*
 * Exposes ParentalGateResult as parentalGateResult on the Token.Color companion; each read returns
 * that object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.parentalGateResult: Token.Color
  get() = ParentalGateResult
