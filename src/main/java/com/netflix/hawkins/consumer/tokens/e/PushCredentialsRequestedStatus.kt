/*
 * Exposes NetworkCallEvent as Token.Color.pushCredentialsRequestedStatus through a getter with no
 * backing field.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.pushCredentialsRequestedStatus: Token.Color
  get() = NetworkCallEvent
