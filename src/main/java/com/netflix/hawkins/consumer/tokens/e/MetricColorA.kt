/*
 * Exposes ColorA as metricColorA() on the Token.Color companion object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.metricColorA(): Token.Color =
  ColorA
