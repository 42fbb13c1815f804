/*
 * Exposes ColorH as metricColorH() on the Token.Color companion object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.metricColorH(): Token.Color =
  ColorH
